/*
 * Request to join an event: EventRouterMediator uses eventType to pick the matching Event, which
 * stores phoneNo as a participant. messageContent renders "(phoneNo, eventType, time)".
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.Message;

public class JoinEvent extends Message {
	public String phoneNo;
    public String eventType;
    /**
     * Copied along by EventHandlerSMStates but not read by EventStates.
     */
    public String time;

    public JoinEvent(String phoneNo, String eventType, String time) {
    	this.phoneNo = phoneNo;
    	this.eventType = eventType;
        this.time = time;
    }

    public JoinEvent() {
    }

    public String messageContent() {
        String content = "(";
        content = content + phoneNo;
        content = content + ", ";
        content = content + eventType;
        content = content + ", ";
        content = content + time;
        content = content + ")";
        return content;
    }
}
