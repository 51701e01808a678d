// Stand-in for the SMS gateway's incoming side, written from this project's callers. Instead of the
// gateway it reads standard input, one SMS a line: "<sender's phone> <text>", for example
// "12345678 REGISTER OLA". Positioning results for the same user also arrive here.
package smsmediators;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.ConcurrentHashMap;

import se.ericsson.eto.norarc.javaframe.Mediator;

public class SmsInputMediator extends Mediator {
  static final String SERVICE_NUMBER = "2034";
  static final ConcurrentHashMap<String, SmsInputMediator> byUser = new ConcurrentHashMap<String, SmsInputMediator>();
  private Thread reader;

  public SmsInputMediator(String user, String password) {
    byUser.put(user, this);
  }

  /**
   * Reading starts once the mediator has somewhere to send what it reads.
   */
  public void addAddress(Mediator mediator) {
    super.addAddress(mediator);
    if (reader != null)
      return;
    reader = new Thread(this::readStandardInput, "SmsInput");
    reader.setDaemon(true);
    reader.start();
  }

  private void readStandardInput() {
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    try {
      for (String line = in.readLine(); line != null; line = in.readLine()) {
        line = line.trim();
        int space = line.indexOf(' ');
        if (space > 0)
          forward(new Sms(line.substring(space + 1).trim(), SERVICE_NUMBER, line.substring(0, space)));
      }
    } catch (IOException e) {
      System.err.println("SMS input stopped: " + e);
    }
  }
}
