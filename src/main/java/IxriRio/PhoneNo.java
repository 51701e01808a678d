/*
 * Holder for one phone number string, which Event stores in its participants list.
 */
package IxriRio;

public class PhoneNo {
	public String number;
	
	public PhoneNo (String number) {
		this.number = number;
	}
	
	public PhoneNo () {}
}
