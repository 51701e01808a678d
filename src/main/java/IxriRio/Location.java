/*
 * Message with the same fields and text form as GetClosestBus: a phone number, a customer position
 * and a konkat value. messageContent renders them as "(phoneNo, custPos, konkat)", with null
 * fields appearing as "null".
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.Message;

// Location(Phone Number, CustomerPos, konkat)
public class Location extends Message {
	public String phoneNo;
	public String custPos;
    public String konkat;

    public Location(String phoneNo, String custPos, String konkat) {
    	this.phoneNo = phoneNo;
    	this.custPos = custPos;
        this.konkat = konkat;
    }

    public Location() {
    }

    public String messageContent() {
        String content = "(";
        content = content + phoneNo;
        content = content + ", ";
        content = content + custPos;
        content = content + ", ";
        content = content + konkat;
        content = content + ")";
        return content;
    }
}
