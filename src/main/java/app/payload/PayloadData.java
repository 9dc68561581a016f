/*
 * Common contract for payloads: expose their parameters, add a string entry, and compute a
 * checksum.
 */
package app.payload;

import java.util.Map;

public interface PayloadData {
	Map getParams ();
	void put (String key, String value);
	long checksum ();
}
