/*
 * Builds a GET request from the base url plus a query string that appendQuery grows. In prepare
 * the pairs added with addParam become headers, and the query is percent-encoded by quoteIllegal
 * before HttpGet is built.
 */
package com.teltatro.qbonsdk.solomo;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class GetRequest extends BaseRequest
{
	String query = "";
	String extra = "";
	
	public GetRequest(String url) {
		super(url);
	}
	
	public void appendQuery(String param)
	{
		// The first parameter starts with '?' and later ones with '&': appending "a=1" then "b=2"
		// gives "?a=1&b=2".
		if (query == "")
			query += "?";
		else
			query += "&";

		query += param;
	}
	
	public void addParam(String key, String value)
	{
		if (params == null)
			params = new ArrayList<NameValuePair>();
		
		params.add(new BasicNameValuePair(key, value));
	}
	
	@Override
	public HttpUriRequest getRequest()
	{
		return httpRequest;
	}
	
	@Override
	public String getBody() 
	{
		// Collapses a lone "?" to an empty string and stores it back.
		query = query.equals("?") ? "" : query;
		return query;
	}

	@Override
	public void prepare() 
	{
		try
		{
			httpRequest = new HttpGet(url + quoteIllegal(query));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
				
		if (params != null)
			for(NameValuePair nameValuePair : params)
				httpRequest.addHeader(nameValuePair.getName(), nameValuePair.getValue());
	}
	
	private static String quoteIllegal(String s)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			// A '%' followed by two hex digits is an existing escape: "%2F" is kept, while "%zz"
			// becomes "%25zz".
			boolean escape = c == '%' && i + 2 < s.length() && Character.digit(s.charAt(i + 1), 16) >= 0 && Character.digit(s.charAt(i + 2), 16) >= 0;
			// Characters at or above 0x80 and printable ASCII are kept as they are, except for
			// space, the listed symbols and a bare '%'; everything else is encoded, so a space
			// becomes "%20".
			if (c >= 0x80 || escape || (c > ' ' && c < 0x7f && c != '%' && "\"<>\\^`{|}[]".indexOf(c) < 0))
				sb.append(c);
			else
				sb.append(String.format("%%%02X", (int) c));
		}
		return sb.toString();
	}
	
	@Override
	public String getHeaders()
	{
		String headers = "";
		
		if(params != null)
		{
			for(NameValuePair param : params)
			{
				// Uses name:value pairs ended by commas, e.g. "a:1,", unlike the base format.
				headers += param.getName() + ":" + param.getValue() + ",";
			}
		}
		
		return headers;
	}
}
