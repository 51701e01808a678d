/*
 * Message for a dynamic-information reply. The constructors set a timestamp, a status text and an
 * error number; routing info and a route array can be added later through setters.
 * messageContent's output depends on whether the route array has been set.
 */
package no.lorlalor.ifi.inf2120.trafikanten.messages;

import no.lorlalor.ifi.inf2120.trafikanten.DynRoute;

import se.ericsson.eto.norarc.javaframe.Message;

public class DynInfo extends Message
{
	private String timeStamp;
	private String status;
	private int errorNumber;
	private String routingInfo;
	
	/**
	 * Null until setDynRoutes is called, because neither constructor sets it.
	 */
	private DynRoute[] dynRoutes;

	public DynInfo(String timeStamp, String status, int errorNumber)
	{
		this.timeStamp = timeStamp;
		this.status = status;
		this.errorNumber = errorNumber;
	}
	
	public DynInfo(String timeStamp, String status, int errorNumber, String routingInfo)
	{
		this.timeStamp = timeStamp;
		this.status = status;
		this.errorNumber = errorNumber;
		this.routingInfo = routingInfo;
	}
	
	public String getTimeStamp()
	{
		return this.timeStamp;
	}
	
	public String getStatus()
	{
		return this.status;
	}
	
	public int getErrorNumber()
	{
		return this.errorNumber;
	}
	
	public DynRoute[] getDynRoutes()
	{
		return dynRoutes;
	}
	
	public void setDynRoutes(DynRoute[] dynRoutes)
	{
		this.dynRoutes = dynRoutes;
	}
	
	public String getRoutingInfo()
	{
		return this.routingInfo;
	}
	
	public void setRoutingInfo(String routingInfo)
	{
		this.routingInfo = routingInfo;
	}

	/**
	 * With routes set, returns the header fields followed by each route's content; without routes,
	 * returns a fixed text.
	 */
	public String messageContent()
	{
		// For example, timestamp T, status OK and error 0 give "(T, OK, 0)", and each route's text
		// is appended after a space. An empty array leaves only this header.
		String msg = "(" + timeStamp + ", " + status + ", " + errorNumber + ")";
		
		// With a null array the else branch replaces the header built above, so none of the header
		// fields appear.
		if(dynRoutes != null)
			for (int i = 0; i < dynRoutes.length; i++)
				msg = msg + " " + dynRoutes[i].messageContent();
		else
			msg = "DynInfo: no message content";
	
		return msg;
	}

}
