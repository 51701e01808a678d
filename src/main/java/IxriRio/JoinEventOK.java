/*
 * Confirmation an Event sends through toController after adding a participant; konkat there is the
 * phone number followed by the event type.
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.Message;

public class JoinEventOK extends Message {
	public String phoneNo;
    public String konkat;

    public JoinEventOK(String phoneNo, String konkat) {
    	this.phoneNo = phoneNo;
        this.konkat = konkat;
    }

    public JoinEventOK() {
    }

    public String messageContent() {
        String content = "(";
        content = content + phoneNo;
        content = content + ", ";
        content = content + konkat;
        content = content + ")";
        return content;
    }
}
