// A guess: the base that ProxyBinder extends; no caller uses a member of it.
package app.shared;

public class f_2 {
}
