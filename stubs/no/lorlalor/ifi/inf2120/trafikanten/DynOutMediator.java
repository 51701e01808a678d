// Stand-in for the departures service client, written from this project's callers. A DynRequest is
// answered from the timetable in stubs/departures.txt (per line: stop id;line;destination stop;the
// minutes past each hour it leaves, space-separated) with the stop's departures in the next 60
// minutes, earliest first, as a DynInfo sent through the reply mediator.
package no.lorlalor.ifi.inf2120.trafikanten;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;

import no.lorlalor.ifi.inf2120.trafikanten.messages.DynInfo;
import no.lorlalor.ifi.inf2120.trafikanten.messages.DynRequest;

import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Message;

public class DynOutMediator extends Mediator {
  static final String TIMETABLE = "stubs/departures.txt";
  static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
  private final Mediator replyTo;

  public DynOutMediator(Mediator replyTo) {
    this.replyTo = replyTo;
  }

  public void forward(Message msg) {
    if (!(msg instanceof DynRequest))
      return;
    DynRequest request = (DynRequest) msg;
    LocalDateTime now = LocalDateTime.now();
    String stamp = now.format(TIME);
    ArrayList<DynRoute> routes = new ArrayList<DynRoute>();
    try {
      for (String line : Files.readAllLines(Paths.get(TIMETABLE))) {
        String[] field = line.split(";");
        if (field.length != 4 || !field[0].equals(request.getStopId()))
          continue;
        for (String minute : field[3].trim().split("\\s+")) {
          LocalDateTime departure = now.truncatedTo(ChronoUnit.HOURS).plusMinutes(Integer.parseInt(minute));
          if (!departure.isAfter(now))
            departure = departure.plusHours(1);
          routes.add(new DynRoute(field[1], field[2], departure.format(TIME)));
        }
      }
    } catch (IOException e) {
      replyTo.forward(new DynInfo(stamp, "Timetable not readable: " + e, 2, request.getRoutingInfo()));
      return;
    }
    if (routes.isEmpty()) {
      replyTo.forward(new DynInfo(stamp, "Unknown stop " + request.getStopId(), 1, request.getRoutingInfo()));
      return;
    }
    // The fixed-width text sorts in time order.
    routes.sort(Comparator.comparing(DynRoute::getScheduledDepatureTime));
    DynInfo info = new DynInfo(stamp, "ok", 0, request.getRoutingInfo());
    info.setDynRoutes(routes.toArray(new DynRoute[0]));
    replyTo.forward(info);
  }
}
