// Stand-in for Xstore's op that voids the line selected on the touch screen.
package dtv.pos.register;

public class RouteVoidLineFromTouchOp extends RouteVoidLineOp {
}
