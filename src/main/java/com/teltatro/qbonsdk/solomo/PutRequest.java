/*
 * A PUT request with a URL-encoded UTF-8 form body. addHeader sets each header on the HttpPut at
 * once and also keeps it in params for logging. prepare attaches the form entity before each send.
 */
package com.teltatro.qbonsdk.solomo;

import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class PutRequest extends BaseRequest{

	private HttpEntity entity;
	
	public PutRequest(String url) {
		super(url);
		httpRequest = new HttpPut(url);
	}

	@Override
	public String getBody() 
	{
		String body = "";
		
		try
		{
			// If reading the entity fails, the stack trace is printed and an empty body is
			// returned.
			body = EntityUtils.toString(entity);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
		return body;
	}
	
	public void addHeader(String key, String value)
	{
		params.add(new BasicNameValuePair(key, value));
		httpRequest.setHeader(key, value);
	}
	
	public void setFormParams(ArrayList<NameValuePair> params)
	{
		// Only the first call builds the entity; later calls are ignored.
		if(entity == null)
		{
			try
			{
				entity = new UrlEncodedFormEntity(params, "UTF-8");
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}
	
	@Override
	public void prepare()
	{
		// Without form params, the request is sent with no body.
		if(entity != null)
			((HttpPut)httpRequest).setEntity(entity);
	}

	@Override
	public HttpUriRequest getRequest() throws Exception
	{
		return httpRequest;
	}
}
