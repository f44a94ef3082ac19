/*
 * Generic callback interfaces taking zero to two arguments, used to pass work and results around;
 * only IFunc.Func may throw a checked exception.
 */
package com.welrelin.amc.Service;

public class Functions { 

	 public interface IFunc<Res> { 
	  
	        Res Func() throws Exception;
	    }
	 
	 public interface IFunc1<T,Res> { 
		  
	        Res Func(T t);
	    }
	 
	 public interface IFunc2<T1, T2, Res> { 
		  
	        Res Func(T1 p1, T2 p2);
	    }
	 
	 public interface IAction1<Res> { 
		  
	        void Action(Res result);
	    }
	 
	 public interface IAction { 
		  
	       void Action();
	    }
}
