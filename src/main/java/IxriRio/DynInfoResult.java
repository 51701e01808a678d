/*
 * Message carrying a phone number, an array of DynRoute values, a timestamp and a konkat string;
 * messageContent renders them as "(phoneNo, route, timestamp, konkat)".
 */
package IxriRio;

import no.lorlalor.ifi.inf2120.trafikanten.DynRoute;

import se.ericsson.eto.norarc.javaframe.Message;

public class DynInfoResult extends Message {
    public String phoneNo;
    public DynRoute[] route;
    public String timestamp; 
    public String konkat;

    public DynInfoResult(String phoneNo, DynRoute[] route, String timestamp, String konkat) {
        this.phoneNo = phoneNo;
        this.route = route;
        this.timestamp = timestamp;
        this.konkat = konkat;
    }

    public DynInfoResult() {
    }

    public String messageContent() {
        String content = "(";
        content = content + phoneNo;
        content = content + ", ";
        // Concatenating the array uses the array's own toString, so the text shows an array
        // reference rather than the individual routes.
        content = content + route;
        content = content + ", ";
        content = content + timestamp;
        content = content + ", ";
        content = content + konkat;
        content = content + ")";
        return content;
    }
}
