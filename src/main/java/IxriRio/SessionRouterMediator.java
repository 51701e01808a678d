/*
 * Hands a reply signal to the session it belongs to by comparing the signal's konkat with the
 * phoneNo of each registered ToSessionMediator. Five signal types are recognised and forwarded on
 * a match; anything else is only logged.
 */
package IxriRio;

import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.SimpleRouterMediator;

public class SessionRouterMediator extends SimpleRouterMediator {
  public void forward(Message sig) {	    
        
    System.out.println("Router: mediatorList.size() = " +  mediatorList.size());
    
    // The loop does not stop at the first match. If several mediators share a phoneNo, each
    // receives the signal; if none matches, the signal is dropped without any message.
    for(int i = 0; i<mediatorList.size(); i++ ) {
      ToSessionMediator med = (ToSessionMediator)mediatorList.get(i);
      System.out.println(med.phoneNo);
      
      // The type test sits inside the loop, so an unrecognised signal prints the fallback text
      // once per registered mediator and not at all when the list is empty.
      if(sig instanceof JoinEventOK) {
        System.out.println("joineventok");
        JoinEventOK sig2 = (JoinEventOK)sig;       
        System.out.println("konkat=" + sig2.konkat);
        System.out.println("med=" + med.phoneNo);

        //Bare for å matche den rette sesjonen 
        if(sig2.konkat.equals(med.phoneNo)){
  	  med.forward(sig);   // send ut signalet til rette sesjon
        }
        
      } else if(sig instanceof EventTrigger){
        System.out.println("eventtrigger");
        EventTrigger sig2 = (EventTrigger)sig;	
  	if( sig2.konkat.equals(med.phoneNo)){
          System.out.println("sender ut:" + sig2.konkat);
  	  med.forward(sig);
  	}
    
      } else if(sig instanceof Location ){
        System.out.println("location");
        Location sig2 = (Location)sig;
        // The log shows phoneNo, but routing below uses konkat, like every other branch.
        System.out.println("sig.phone" + sig2.phoneNo);
        
  	if(sig2.konkat.equals(med.phoneNo)){
          System.out.println("er treff");
  	  med.forward(sig);
  	}
    
      } else if(sig instanceof ClosestBusResult){
        System.out.println("closestbusresult");
        ClosestBusResult sig2 = (ClosestBusResult) sig;       
        
  	if( sig2.konkat.equals(med.phoneNo)){
  	  med.forward(sig);
  	}
       
      } else if(sig instanceof DynInfoResult){
        System.out.println("dyninforesult");
        DynInfoResult sig2 = (DynInfoResult) sig;
        
  	if(sig2.konkat.equals(med.phoneNo)){
  	  med.forward(sig);
  	}
    
      } else System.out.println("Ingen kjent signal til router");

    }

  }
}
