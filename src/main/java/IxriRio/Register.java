/*
 * Message carrying a phone number and a name; messageContent renders "(phoneNo, name)", writing
 * null fields as "null".
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.Message;

public class Register extends Message {
	public String phoneNo;
    public String name;

    public Register(String phoneNo, String name) {
    	this.phoneNo = phoneNo;
    	this.name = name;
    }

    public Register() {
    }

    public String messageContent() {
        String content = "(";
        content = content + phoneNo;
        content = content + ", ";
        content = content + name;
        content = content + ")";
        return content;
    }
}
