/*
 * Message an Event sends to each participant when its timer fires. It carries the phone number,
 * event type, location name, destination bus stop ID and name, and konkat; EventStates sets konkat
 * to the phone number plus the event type. messageContent lists all six fields in constructor
 * order inside parentheses, writing null fields as "null".
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.Message;

public class EventTrigger extends Message {
	public String phoneNo;
	public String eventType;
	public String locName;
    public String destBusStopID;
    public String destBusStopName;
    public String konkat;

    public EventTrigger(String phoneNo, String eventType, String locName, String destBusStopID, String destBusStopName, String konkat) {
    	this.phoneNo = phoneNo;
    	this.eventType = eventType;
    	this.locName = locName;
    	this.destBusStopID = destBusStopID;
    	this.destBusStopName = destBusStopName;
    	this.konkat = konkat;
    }

    public EventTrigger() {
    }

    public String messageContent() {
        String content = "(";
        content = content + phoneNo;
        content = content + ", ";
        content = content + eventType;
        content = content + ", ";
        content = content + locName;
        content = content + ", ";
        content = content + destBusStopID;
        content = content + ", ";
        content = content + destBusStopName;
        content = content + ", ";
        content = content + konkat;
        content = content + ")";
        return content;
    }
}
