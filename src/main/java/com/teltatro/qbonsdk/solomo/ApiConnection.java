/*
 * Runs one BaseRequest off the main thread with AsyncTask and reports the outcome on the UI
 * thread. doInBackground calls performRequest, which prepares the request and sends it to
 * ParamsSetting.apiHost when that is set. It reads the whole body into a buffer and stores it
 * through readResponse. onPostExecute hands the boolean to handleResult, which calls onSuccess
 * with the stored response, or onError.
 */
package com.teltatro.qbonsdk.solomo;

import android.os.AsyncTask;
import android.os.SystemClock;

import com.teltatro.qbonsdk.data.ParamsSetting;
import com.teltatro.qbonsdk.debug.Hlog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class ApiConnection extends AsyncTask<Object, Void, Boolean>
{
	private BaseRequest request;
	private boolean retry = false;
	private boolean aborted = false;
	private int statusCode = 0;

	/**
	 * Used in milliseconds for both the connect and the read timeout; field initialisers run
	 * before the constructor, so createParams sees 60000.
	 */
	private int timeout = 60000;
	
	private HttpClient client;
	
	@Override
	protected void onPostExecute(Boolean result) {
		handleResult(result);
	}
	@Override
	protected Boolean doInBackground(Object... params) {
		return performRequest(params);
	}
	
	public ApiConnection(BaseRequest request)
	{
		this.request = request;
		client = new DefaultHttpClient(createParams());
	}
	
	protected HttpParams createParams()
	{
		HttpParams params = new BasicHttpParams();
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(params,"UTF-8");
		HttpConnectionParams.setConnectionTimeout(params, timeout);
		HttpConnectionParams.setSoTimeout(params, timeout);
		HttpConnectionParams.setTcpNoDelay(params, true);

		return params;
	}
	
	protected Boolean performRequest(Object... params)
	{
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		byte readb[] = new byte[128];
		int times = 0;

		do
		{
			try
			{
				request.prepare();
				
				Hlog.verbose("url::  " + request.getUrl());
				Hlog.verbose("request params::  " + request.getBody());
				Hlog.verbose("request headers::  "+ request.getHeaders());
				
				HttpResponse response = ParamsSetting.apiHost == null ? client.execute(request.getRequest())
						: client.execute(ParamsSetting.apiHost, request.getRequest());
			
				statusCode = response.getStatusLine().getStatusCode();
				request.setStatusCode(statusCode);
			    		    
				Hlog.verbose("response code::  " + statusCode);

				// Folds any 2xx status into 200, so the switch treats each one as success.
				if (statusCode >= 200 && statusCode <= 299)
					statusCode = 200;
				
				InputStream content = response.getEntity().getContent();
				int read;
				do
				{
					// Copies the body in 128-byte chunks.
					if((read = content.read(readb, 0, readb.length)) == -1)
						break;
					os.write(readb, 0, read);
				}
				while (true);
				os.flush();
				
				Hlog.verbose("response  ::  " + os.toString());
							
				switch(statusCode)
				{
					case 200:
						retry = false;
						break;
					
					// These client errors end the attempt without a retry, and the result is
					// reported as failure.
					case 400:	//no retry
					case 404:
					case 403:
						aborted = true;
						retry = false;
						break;
						
					// Any other status waits one second and marks a retry.
					default:	//retry
						SystemClock.sleep(1000);
						times++;
						retry = true;
						break;
				}
				
			} 
			catch (Exception ex)
			{
				Hlog.error("response exception ::  " + ex.getMessage());
				request.setError(ex.getMessage());
				SystemClock.sleep(1000);
				times++;
				retry = true;
			}

		}
		while(retry && times < 1);
		
		// Runs on failure too, so the response can hold an error body, or whatever was read before
		// an exception.
		request.readResponse(os);
				
		// True only when the last attempt ended with a 2xx status.
		if (!retry && !aborted)
			return true;
		else
			return false;
	}

	protected void handleResult(Boolean started)
	{
		if(request.getCallback() != null)
		{
			if(started)
			{
				request.getCallback().onSuccess((String)request.getResponse());
			}
			else
			{
				// Every failure reports the fixed code "-1", whatever the HTTP status was.
				request.getCallback().onError("-1", "Net Error Exception");
			}
		}
	}
}
