package IxriRio;

import no.lorlalor.ifi.inf2120.trafikanten.DynOutMediator;

import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;
import se.ericsson.eto.norarc.javaframe.Trace;

import smsmediators.SmsInputMediator;
import smsmediators.SmsOutputMediator;

/**
 * SystemMain is a class used for setting up the base parts of a JavaFrame system:
 * It creates the scheduler, creates the mediators used for communication,
 * and creates and connects top-level system parts. All parts must be defined in
 * the variables below, and initialised inside the constructor.
 */

public class BDSystemMain
{
  // Declare the system parts defined in the top-level system diagram
  BDSystem BDSystem;
  SmsInputMediator fromEnv;
  SmsOutputMediator toEnv;
  Mediator fromDynTraf;
  DynOutMediator toDynTraf;

  /**
   * The constructor creates the scheduler, all external mediators, and the top-level system parts.
   * And starting the system by creating a thread executing the scheduler.
   */

  public BDSystemMain (String hostname, int portnumber)
  {
    Trace trc = null;

    // An empty hostname means no remote trace. A failed connection leaves trc null, and the system
    // still starts with an untraced scheduler.
    if (hostname.length() != 0) {
      try {
        trc = new Trace (true, hostname, portnumber);
      }
      catch (Exception e) {
        System.err.println ("Socket connection to JFTrace failed to establish: " + e);
      }
    }

    Scheduler scheduler;

    if (trc != null )
      scheduler = new Scheduler(trc);
    else 
      scheduler = new Scheduler();

    // The thread is created here but started only after BDSystem is built, so no signal is
    // scheduled before all parts and links exist.
    Thread t1 = new Thread(scheduler);
   
	fromEnv = new SmsInputMediator("demouser", "demouser");
	toEnv = new SmsOutputMediator("demouser", "demouser");
	
	fromDynTraf = new Mediator();
	// The DynTraf output mediator is built around the same fromDynTraf mediator that BDSystem
	// wires to the controller.
	toDynTraf = new DynOutMediator(fromDynTraf);
	
	// Create all top-level parts and link external mediators
	BDSystem = new BDSystem(scheduler, fromEnv, toEnv, fromDynTraf, toDynTraf, null);

    // Start the system 
    t1.start();

	System.out.println ("*********** JavaFrame starting ***************");
  }

  /**
   * Main method
   * The main method creates an instance of the system main with a given Trace
   * process.
   */

  public static void main (String[] args)
  {
    
    String hostname = ""; // "" specifies no remote Trace process
    int portnumber = 0;

    for (int i = 0; i < args.length; i++) {

      String token = args[i];

      // Unknown arguments are ignored. If -remote is given more than once, the last one wins.
      if (token.equals ("-remote")) {
        
        // -remote as the final argument has no value to read, so the program exits.
        if (i == args.length - 1) {
          System.out.println ("No remote specified.");
          usage();
          System.exit (1);
        }

        i++;
        // The value is split at the first colon, so "localhost:4711" gives hostname "localhost"
        // and port 4711. A non-numeric port makes parseInt throw.
        int index = args[i].indexOf (':');

        if (index != -1) {
          hostname = args[i].substring (0, index);
          portnumber = Integer.parseInt (args[i].substring (index + 1));
        }
        else {
          usage();
          System.exit (1);
        }
      }
    }

	new BDSystemMain(hostname, portnumber);
  }

  private static void usage ()
  {
    System.out.println ("Usage: BDSystemMain [ -remote <hostname>:<port-number> ]");
    System.out.println ();
  }
}
