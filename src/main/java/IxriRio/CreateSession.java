/*
 * Message carrying a phone number, event type, time and konkat key. messageContent renders them as
 * a parenthesised, comma-separated list, and null fields print as null.
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.Message;

public class CreateSession extends Message
{

	public String phoneNo;
	public String eventType;		
	public String time;
	public String konkat;
	
	public CreateSession(String p_phNo, String p_eventType, String p_time, String p_konkat){
		
		phoneNo = p_phNo;
		eventType = p_eventType;
		time = p_time;
		konkat = p_konkat;
	}
	
	public CreateSession(){}
	
	public String messageContent(){
		
		String content = "(";
		
		content += phoneNo;
		content += ", ";
		content += eventType;
		content += ", ";
		content += time;
		content += ", ";
		content += konkat;
		content += ")";
	
	return content;
	}
}
