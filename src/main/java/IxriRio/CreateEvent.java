/*
 * Message describing an event: its start time, event type, place name, and destination stop id and
 * name. ControllerSMStates sends two of these when it starts. messageContent renders the fields
 * comma-separated in parentheses, in declaration order.
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.Message;

public class CreateEvent extends Message
{
	public String eventStartTime;
	public String eventType;
	public String locName;
	public String destBusStopID;
	public String destBusStopName;
	
	public CreateEvent(String p_eventStartTime, String p_eventType, String p_locName, String p_destBusStopID, String p_destBusStopName){
		
		eventStartTime = p_eventStartTime;
		eventType = p_eventType;
		locName = p_locName;
		destBusStopID = p_destBusStopID;
		destBusStopName = p_destBusStopName;					
	}
	
	public CreateEvent (){}
	
	public String messageContent(){
		String content = "(";
		
		content += eventStartTime;
		content +=", ";
		content += eventType;
		content += ", ";
		content += locName;
		content += ", ";
		content += destBusStopID;
		content +=", ";
		content += destBusStopName;
		content += ")";
		
		return content;
	}

}
