package javax.a;

import java.util.HashMap;

/** Stand-in for the maker's portal session: attributes by name. */
public class c extends HashMap<String, Object>
{
	public Object a(String name) {
		return get(name);
	}

	public void a(String name, Object value) {
		put(name, value);
	}
}
