package javax.a;

/** Stand-in for the maker's portal request: session, path and answer. */
public class d
{
	public final c session;
	public final String path;
	public String answer;

	public d(c pSession, String pPath) {
		session = pSession;
		path = pPath;
	}
}
