/*
 * Holds the controller state machine's data and output mediators. Its behavior lives in the static
 * ControllerSMStates, which is entered on the start transition.
 */
package IxriRio;

import java.util.ArrayList;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;
import se.ericsson.eto.norarc.javaframe.StateMachine;

public class ControllerSM extends StateMachine
{
  /**
   * Static, so every ControllerSM instance shares the same state objects.
   */
  static CompositeState states;
  Mediator toEnv;
  SessionRouterMediator toSession;
  Mediator toEventHandler;

  /**
   * Stays null until the start transition runs ControllerSMStates.enterState, which also creates
   * hukommelse.
   */
  public ArrayList registeredCustomers;
  public String t_phno;
  public String t_navn;
  public String t_from;
  public String t_time;
  public String t_eventtype;
  public String timestamp;
  
  public ArrayList hukommelse;
  
  static
  {
    states = new ControllerSMStates("outermostState");
  }

  protected void execStartTransition ()
  {
    states.enterState(this);
  }

  public ControllerSM (
    Scheduler sched,
    Mediator fromOutside,
    Mediator toEnv,
    SessionRouterMediator toSession,
    Mediator toEventHandler
  )
  {
    super(sched);
    // Making this machine the address of fromOutside lets it receive everything the Controller
    // funnels in.
    fromOutside.addAddress(this);
    this.toEnv = toEnv;
    this.toSession = toSession;
    this.toEventHandler = toEventHandler;
  }
}
