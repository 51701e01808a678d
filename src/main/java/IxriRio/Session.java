/*
 * State machine for a single customer session. The constructor stores the p_-prefixed start
 * parameters and the four outgoing mediators, and registers the session as an address of the given
 * ToSessionMediator so routed replies reach it. Behaviour comes from the shared static
 * SessionStates tree, which execStartTransition enters.
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;
import se.ericsson.eto.norarc.javaframe.StateMachine;

public class Session extends StateMachine {
  /**
   * Every Session instance shares this one state tree, so per-session data must live in the
   * machine's own fields, which the states read and write through the cast Session.
   */
  static CompositeState states = new SessionStates("outermostState");	

  Mediator toEnv, toLocSup, toEventH, toDynTraf;
  public String p_ph; // Params with p_ prefix = Parameters telling which Event type to use etc.
  public String p_eventType;
  public String p_time;
  public String p_konkat_ph;

  public String konkat_ph;
  public PhoneNo customerID;
  public String eventType;
  public String eventStartTime;

  public String depTime;
  public String destBusStopName;	
  public String depBusStopName;
  public String locName;

  public String travelInfo; 
  
  protected void execStartTransition() {
    states.enterState(this);
  }	
  
  public Session(Scheduler sched, Mediator toEnv, Mediator toLocSup, Mediator toEventH, 
                 Mediator toDynTraf, ToSessionMediator fromCB, String p_ph, 
                 String p_eventType, String p_time, String p_konkat_ph) {	
    super(sched);
    //Get params for this session: a phoneNo, eventType en timestamp/eventStartTime
    this.p_ph = p_ph;
    this.p_eventType = p_eventType;
    this.p_time = p_time;
    this.p_konkat_ph = p_konkat_ph;
    // Registration happens before the session has started, so a signal routed to this mediator can
    // find this machine.
    fromCB.addAddress(this);
    
    this.toEnv = toEnv;
    this.toLocSup = toLocSup;
    this.toEventH = toEventH;
    this.toDynTraf = toDynTraf;
  }
}
