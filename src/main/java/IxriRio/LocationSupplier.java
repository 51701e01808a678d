/*
 * State machine that finds the bus stop nearest to a customer. LocationSupplierStates loads
 * busStopInfo on entry. For each GetClosestBus, it converts positions with DMS2deg, compares them
 * with GreatCircleDistance and replies through toController.
 */
package IxriRio;

import java.util.ArrayList;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Scheduler;
import se.ericsson.eto.norarc.javaframe.StateMachine;

public class LocationSupplier extends StateMachine {

	static CompositeState states = new LocationSupplierStates("outermostState");

	Mediator toEventHandler;
	Mediator toController;
	private ArrayList eventLocationInfo;
	public ArrayList busStopInfo;

	
	protected void execStartTransition() {
		states.enterState(this);
	}
	
	public LocationSupplier(Scheduler sched, Mediator toEventHandler, Mediator fromController, Mediator toController, Mediator FromEventHandler) {
		super(sched);
		// Both the controller and the event handler can send requests to this machine.
		fromController.addAddress(this);
		FromEventHandler.addAddress(this);
		this.toEventHandler = toEventHandler;
		this.toController = toController;
	}
	
	/**
	 * Drops the first character, then one leading "0", and reads two digits each for degrees,
	 * minutes and seconds. For example, "E0104530" becomes "104530", giving 10 + 45/60 + 30/3600 ≈
	 * 10.7583. Fewer than six remaining characters throws StringIndexOutOfBoundsException;
	 * non-digits throw NumberFormatException.
	 */
	public double DMS2deg(String dmsOrg) {
		String dms = dmsOrg.substring(1); 
		String newDms = null;
		if (dms.startsWith("0")) {
			newDms = dms.substring(1);
		} else {
			newDms = dms;
		}
		
		double degrees = Integer.parseInt(newDms.substring(0,2));
		double minutes = Integer.parseInt(newDms.substring(2,4));
		double seconds = Integer.parseInt(newDms.substring(4,6));
		return  degrees + (minutes/60)+(seconds/3600);
	}
	
	public double deg2rad(double deg) {
		return (deg * Math.PI / 180.0);
	}
	
	public double GreatCircleDistance(double lon1, double lat1, double lon2, double lat2) {
		// lat and long in degrees
		// Distance in km
		double lon1rad = deg2rad(lon1);
		double lat1rad = deg2rad(lat1);
		double lon2rad = deg2rad(lon2);
		double lat2rad = deg2rad(lat2);
		// p1 + p2 equals cos(lat1)cos(lat2)cos(lon1 − lon2), so the sum is the cosine of the
		// central angle; 6371 is the Earth's mean radius in km.
		double p1 = Math.cos(lat1rad)*Math.cos(lon1rad)*Math.cos(lat2rad)*Math.cos(lon2rad);
		double p2 = Math.cos(lat1rad)*Math.sin(lon1rad)*Math.cos(lat2rad)*Math.sin(lon2rad);
		double p3 = Math.sin(lat1rad)*Math.sin(lat2rad);
		// For identical points rounding can push the sum just above 1, where Math.acos would return
		// NaN, so the sum is held at 1.
		return(Math.acos(Math.min(1.0, p1 + p2 + p3)) * 6371.0);
	}
	
}
