/*
 * Groups a class name, a method name and their JSON arguments. The fields are set once in the
 * constructor and have only getters. The key constants name JSON fields for these values, but this
 * class does not read them itself.
 */
package com.alteza.common.module.push;

import org.json.JSONObject;

public class PushCommand {
	
	private String className;
	
	private JSONObject args;
	
	private String methodName;
	
	public static final String CLASS_KEY = "clz";
    
    public static final String ARGS_KEY = "args";
    
    public static final String METHOD_KEY = "method";

	public String getClassName() {
		return className;
	}

	public String getMethodName() {
		return methodName;
	}

	public JSONObject getArgs() {
		return args;
	}

	public PushCommand(String className, JSONObject args, String methodName) {
		this.className = className;
		this.args = args;
		this.methodName = methodName;
	}
}
