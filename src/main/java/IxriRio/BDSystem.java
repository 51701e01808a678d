/*
 * Builds the top-level composite of the system. It creates the Controller, EventHandler and
 * LocationSupplier parts, each with its own inbound and outbound mediators, and registers each as
 * an active object on the shared scheduler. The constructor then links mediators with addAddress.
 * SMS input and DynTraf replies reach the controller, and the controller reaches SMS output and
 * DynTraf. The three parts also reach each other in both directions.
 */
package IxriRio;

import no.lorlalor.ifi.inf2120.trafikanten.DynOutMediator;

import se.ericsson.eto.norarc.javaframe.Composite;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;

import smsmediators.SmsInputMediator;
import smsmediators.SmsOutputMediator;

public class BDSystem extends Composite
{
  private Scheduler sched;

  private Controller controller;
  private Mediator controllertoEventHandler;
  private Mediator controllerfromEventHandler;
  private Mediator controllerfromEnv;
  private Mediator controllertoEnv;
  private Mediator controllertoDynTraf;  
  private Mediator controllerfromLocationSupplier;
  private Mediator controllertoLocationSupplier;
  private Mediator controllerfromDynTraf;
	
  private EventHandler eventHandler;
  private Mediator eventHandlerfromLocationSupplier;
  private Mediator eventHandlertoLocationSupplier;
  private Mediator eventHandlerfromController;
  private Mediator eventHandlertoController;
	
  private LocationSupplier locationsupplier;
  private Mediator locationsuppliertoEventHandler;
  private Mediator locationsupplierFromEventHandler;
  private Mediator locationsuppliertoController;
  private Mediator locationsupplierfromController;
	
  private SmsInputMediator fromEnv;
  private SmsOutputMediator toEnv;
  private Mediator fromDynTraf;
  private DynOutMediator toDynTraf;
  private CustomerMobile customermobile;
  public static String userName = "demouser";
	
  /**
   * The SMS and DynTraf mediators come from BDSystemMain. customermobile may be null, because
   * BDSystemMain passes null.
   */
  public BDSystem (Scheduler sched, SmsInputMediator fromEnv, SmsOutputMediator toEnv, Mediator fromDynTraf, DynOutMediator toDynTraf, CustomerMobile customermobile)
  {
    this.sched = sched;
    this.fromEnv = fromEnv;
    this.toEnv = toEnv;
    this.fromDynTraf = fromDynTraf;
    this.toDynTraf = toDynTraf;
    this.customermobile = customermobile;
		
    controllertoEventHandler = new Mediator();
    controllerfromEventHandler = new Mediator();
    controllerfromEnv = new Mediator();
    controllertoEnv = new Mediator();
    controllertoDynTraf = new Mediator();
    controllerfromLocationSupplier = new Mediator();
    controllertoLocationSupplier = new Mediator();
    controllerfromDynTraf = new Mediator();
	
    // Argument order must match Controller's constructor: inbound mediators first (DynTraf, Env,
    // LocationSupplier, EventHandler), then outbound ones (Env, LocationSupplier, EventHandler,
    // DynTraf). Swapping two would silently cross the wiring, since all are plain Mediators.
    controller = new Controller(sched, controllerfromDynTraf, controllerfromEnv, controllerfromLocationSupplier, controllerfromEventHandler,
	    controllertoEnv, controllertoLocationSupplier, controllertoEventHandler, controllertoDynTraf);

    addActiveObject(controller);
    
    eventHandlerfromLocationSupplier = new Mediator();
    eventHandlertoLocationSupplier = new Mediator();
    eventHandlerfromController = new Mediator();
    eventHandlertoController = new Mediator();
    
    eventHandler = new EventHandler(sched, eventHandlerfromLocationSupplier, eventHandlerfromController, eventHandlertoLocationSupplier, eventHandlertoController);

	addActiveObject(eventHandler);

    locationsuppliertoEventHandler = new Mediator();
    locationsupplierFromEventHandler = new Mediator();
    locationsuppliertoController = new Mediator();
    locationsupplierfromController = new Mediator();
    
    // LocationSupplier takes its mediators in a different order from the field declarations:
    // to-EventHandler, from-Controller, to-Controller, then from-EventHandler.
    locationsupplier = new LocationSupplier(sched, locationsuppliertoEventHandler, locationsupplierfromController, locationsuppliertoController, locationsupplierFromEventHandler);

    addActiveObject(locationsupplier);
	
	// kobling controller <-> env	
	fromEnv.addAddress(controllerfromEnv);
    controllertoEnv.addAddress(toEnv);
    
    // kobling controller <-> dyntraf
	controllertoDynTraf.addAddress(toDynTraf);
    // BDSystemMain built DynOutMediator with this same fromDynTraf, so DynTraf replies come back
    // in here and go on to the controller's inbound mediator.
    fromDynTraf.addAddress(controllerfromDynTraf);
    
    // kobling controller <-> eventhandler
	controllertoEventHandler.addAddress(eventHandlerfromController);
    // Each link joins one side's outbound mediator to the other side's inbound one, so messages
    // flow both ways. Without this line, event handler replies would never reach the controller.
    eventHandlertoController.addAddress(controllerfromEventHandler);
    
    // koble til locationsupplier til eventhandler
    locationsuppliertoEventHandler.addAddress(eventHandlerfromLocationSupplier);
    eventHandlertoLocationSupplier.addAddress(locationsupplierFromEventHandler);
    
    // koble locationsupplier til controller
    controllertoLocationSupplier.addAddress(locationsupplierfromController);    
    locationsuppliertoController.addAddress(controllerfromLocationSupplier);
  }
}
