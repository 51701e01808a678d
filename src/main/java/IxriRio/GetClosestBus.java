/*
 * Request answered by LocationSupplierStates with a ClosestBusResult that repeats phoneNo and
 * konkat.
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.Message;

// GetClosestBus(Phone Number, CustomerPos, konkat)
public class GetClosestBus extends Message {
	public String phoneNo;
	/**
	 * Must hold at least 15 characters: the first 7 are read as the latitude and the next 8 as the
	 * longitude, each in the format DMS2deg expects.
	 */
	public String custPos;
    public String konkat;

    public GetClosestBus(String phoneNo, String custPos, String konkat) {
    	this.phoneNo = phoneNo;
    	this.custPos = custPos;
        this.konkat = konkat;
    }

    public GetClosestBus() {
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
