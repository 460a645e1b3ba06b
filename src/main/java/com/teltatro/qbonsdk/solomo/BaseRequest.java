/*
 * Shared state for the Get, Post and Put requests. Each subclass builds its HttpUriRequest and
 * returns it from getRequest, and ApiConnection records the status, error and raw response here.
 */
package com.teltatro.qbonsdk.solomo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpUriRequest;

public abstract class BaseRequest
{	
	protected String url = "";		//request url
	/**
	 * Holds the header pairs that subclasses add.
	 */
	protected ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();		//request headers
	protected HttpUriRequest httpRequest;
	protected String response;
	
	protected int statusCode;
	protected String error;
	
	public IBaseRequestCallback callback;

	public BaseRequest(String url) {
		this.url = url;
		statusCode = 0;
		error = "";
	}
	
	public abstract HttpUriRequest getRequest()throws Exception;
	public abstract void prepare();
	public abstract String getBody();
	
	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public void setError(String error) {
		this.error = error;
	}
	
	public void setCallback(IBaseRequestCallback callback)
	{
		this.callback = callback;
	}
	
	public IBaseRequestCallback getCallback()
	{
		return callback;
	}
	
	/**
	 * Formats headers for logging, so pairs a=1 and b=2 give "a=1;b=2;".
	 */
	public String getHeaders()
	{
		String headers = "";
		for(NameValuePair param : params)
		{
			headers += param.getName() + "=" + param.getValue() + ";";
		}
		
		return headers;
	}
	
	public String getUrl()
	{
		return url;
	}
	
	public Object getResponse()
	{
		return response;
	}
	
	/**
	 * If decoding fails, response is left unchanged, which is null if it was never set.
	 */
	public void readResponse(ByteArrayOutputStream os)
	{
		try
		{
			response = os.toString("UTF-8");
		}
		catch (Exception ex)
		{
		}
	}
}
