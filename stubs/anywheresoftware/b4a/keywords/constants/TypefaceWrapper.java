// Stand-in for the B4A runtime's TypefaceWrapper: the app only creates one.
package anywheresoftware.b4a.keywords.constants;

public class TypefaceWrapper {
}
