/*
 * Callbacks an operation raises before it starts and after it completes with its OperationResult.
 */
package com.welrelin.amc.Service;

import java.net.MalformedURLException;

public interface IServiceEvents {
	void Starting();
	void Completed(OperationResult operationResult) throws MalformedURLException;

}
