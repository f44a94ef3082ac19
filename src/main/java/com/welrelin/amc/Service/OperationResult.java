/*
 * Plain data holder with public fields for a typed result, an exception, a method name and an
 * untyped tag.
 */
package com.welrelin.amc.Service;

public class OperationResult<T>
{
    public Exception Exception;
    public String MethodName;
    public T Result;
    public Object Tag;
}
