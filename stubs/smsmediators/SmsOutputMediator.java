// Stand-in for the SMS gateway's outgoing side, written from this project's callers. An Sms is
// "sent" by writing it to standard output. A PosRequest is answered by a stand-in positioning
// service that looks the phone up in stubs/positions.txt (per line: phone, latitude as N + DDMMSS,
// longitude as E0 + DDMMSS) and sends a PosResult through the same user's SmsInputMediator.
package smsmediators;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Message;

public class SmsOutputMediator extends Mediator {
  static final String POSITIONS = "stubs/positions.txt";
  private final String user;

  public SmsOutputMediator(String user, String password) {
    this.user = user;
  }

  public void forward(Message msg) {
    if (msg instanceof Sms) {
      Sms sms = (Sms) msg;
      System.out.println("SMS to " + sms.to + ": " + sms.message);
    } else if (msg instanceof PosRequest) {
      PosRequest request = (PosRequest) msg;
      SmsInputMediator.byUser.get(user).forward(new PosResult(request.messageId, position(request.phoneNo)));
    }
  }

  private static String position(String phoneNo) {
    try {
      for (String line : Files.readAllLines(Paths.get(POSITIONS))) {
        String[] field = line.trim().split("\\s+");
        if (field.length == 3 && field[0].equals(phoneNo))
          return "<Breddegrad>" + field[1] + "</Breddegrad><Lengdegrad>" + field[2] + "</Lengdegrad>";
      }
      return "Unknown phone " + phoneNo;
    } catch (IOException e) {
      return "Positioning failed: " + e;
    }
  }
}
