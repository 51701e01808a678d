// Stand-in for the departures service client's DynRoute, written from this project's callers: one
// departure of a line from a stop.
package no.lorlalor.ifi.inf2120.trafikanten;

public class DynRoute {
  private final String lineText, destinationStop, scheduledDepatureTime;

  /**
   * The departure time is yyyy-MM-ddTHH:mm:ss.SSS.
   */
  public DynRoute(String lineText, String destinationStop, String scheduledDepatureTime) {
    this.lineText = lineText;
    this.destinationStop = destinationStop;
    this.scheduledDepatureTime = scheduledDepatureTime;
  }

  public String getLineText() {
    return lineText;
  }

  public String getDestinationStop() {
    return destinationStop;
  }

  public String getScheduledDepatureTime() {
    return scheduledDepatureTime;
  }

  public String messageContent() {
    return "(" + lineText + ", " + destinationStop + ", " + scheduledDepatureTime + ")";
  }
}
