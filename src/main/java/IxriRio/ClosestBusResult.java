/*
 * Message carrying a phone number, a departure stop id and name, and a konkat key.
 * ControllerSMStates repacks it onto the session router. messageContent renders the fields
 * comma-separated in parentheses, and null fields print as null.
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.Message;

public class ClosestBusResult extends Message
{
	public String phoneNo;
	public String depBusStopId;
	public String depBusStopName;
	public String konkat;
	
	public ClosestBusResult(String p_phoneNo, String p_depBusStopId, String p_depBusStopName, String p_konkat){
		
		phoneNo = p_phoneNo;
		depBusStopId = p_depBusStopId;
		depBusStopName = p_depBusStopName;
		konkat = p_konkat;
		
	}
	
	public ClosestBusResult(){}
	
	public String messageContent(){
		String content = "(";
		
		content += phoneNo;
		content += ", ";
		content += depBusStopId;
		content += ", ";
		content += depBusStopName;
		content += ", ";
		content += konkat;
		content += ")";
		
		return content;
	}
}
