/*
 * Wraps the ControllerSM state machine and creates a Session part for each join request. All four
 * inbound mediators feed one mediator into the state machine, so it gets every outside message in
 * a single stream and dispatches by message class. Its outbound event handler and SMS mediators
 * are linked to the Controller's own outputs. ControllerSMStates calls addsession through the
 * state machine's owner, and each new session writes straight to the Controller's outbound
 * mediators.
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.Composite;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;

public class Controller extends Composite
{
  private Scheduler sched;

  private ControllerSM controllersm;
  private Mediator controllersmtoEventHandler;
  private Mediator controllersmfromOutside;
  private Mediator controllersmtoEnv;
  private SessionRouterMediator controllersmtoSession;
  
  private Mediator fromDynTraf;
  private Mediator fromEnv;
  private Mediator fromLocationSupplier;
  private Mediator fromEventHandler;
  private Mediator toEnv;
  private Mediator toLocationSupplier;
  private Mediator toEventHandler;
  private Mediator toDynTraf;
  
  public Controller (
    Scheduler sched,
    Mediator fromDynTraf,
    Mediator fromEnv,
    Mediator fromLocationSupplier,
    Mediator fromEventHandler,
    Mediator toEnv,
    Mediator toLocationSupplier,
    Mediator toEventHandler,
	Mediator toDynTraf
  )
  {
    this.sched = sched;
    this.fromDynTraf = fromDynTraf;
    this.fromEnv = fromEnv;
    this.fromLocationSupplier = fromLocationSupplier;
    this.fromEventHandler = fromEventHandler;
    this.toEnv = toEnv;
    this.toLocationSupplier = toLocationSupplier;
    this.toEventHandler = toEventHandler;
    this.toDynTraf = toDynTraf;
    
    controllersmtoEventHandler = new Mediator();
    controllersmfromOutside = new Mediator();
    controllersmtoEnv = new Mediator();
    // The router is the state machine's toSession output. Each session added later becomes one
    // more address of it.
    controllersmtoSession = new SessionRouterMediator();
    
    controllersm = new ControllerSM(sched,
                                         controllersmfromOutside,
                                         controllersmtoEnv,
                                         controllersmtoSession,
                                         controllersmtoEventHandler);
    
    addActiveObject(controllersm);
    
    // Because all four sources feed the same mediator, the state machine can tell senders apart
    // only by message class.
    fromDynTraf.addAddress(controllersmfromOutside);
    fromEnv.addAddress(controllersmfromOutside);
    fromLocationSupplier.addAddress(controllersmfromOutside);
    fromEventHandler.addAddress(controllersmfromOutside);
    
    controllersmtoEventHandler.addAddress (toEventHandler);
    controllersmtoEnv.addAddress(toEnv);
  }

  /**
   * Builds a new Session with fresh outbound mediators on every call, so two JOINs with the same
   * key create two sessions.
   */
  public void addsession(String p_ph, String p_eventType, String p_time, String p_konkat_ph){
  	
  	Mediator sessiontoDynTraf = new Mediator();
  	Mediator sessiontoEventH = new Mediator();
  	Mediator sessiontoLocSup = new Mediator();
  	// The key passed in is phone number followed by event type, e.g. 12345678 and BAR give
  	// 12345678BAR.
  	ToSessionMediator sessionfromCS_SM = new ToSessionMediator(p_konkat_ph);
  	Mediator sessiontoEnv = new Mediator();
  	
  	Session session = new Session(sched, sessiontoEnv, sessiontoLocSup, sessiontoEventH, sessiontoDynTraf, sessionfromCS_SM, p_ph, p_eventType, p_time, p_konkat_ph);
  	addActiveObject(session);
  	
  	sessiontoEnv.addAddress(toEnv);
  	sessiontoLocSup.addAddress(toLocationSupplier);
  	sessiontoEventH.addAddress(toEventHandler);
  	sessiontoDynTraf.addAddress(toDynTraf);
  	
  	// Registering the session with the router last means it is already wired to its outputs before
  	// the router can pass it anything.
  	controllersmtoSession.addAddress(sessionfromCS_SM);
  }
}
