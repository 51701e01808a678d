// Stand-in for the departures service client's DynRequest signal, written from this project's
// callers: asks for the next departures from a stop such as "SN$3010011".
package no.lorlalor.ifi.inf2120.trafikanten.messages;

import se.ericsson.eto.norarc.javaframe.Message;

public class DynRequest extends Message {
  private final String stopId, routingInfo;

  public DynRequest(String stopId, String routingInfo) {
    this.stopId = stopId;
    this.routingInfo = routingInfo;
  }

  public String getStopId() {
    return stopId;
  }

  public String getRoutingInfo() {
    return routingInfo;
  }
}
