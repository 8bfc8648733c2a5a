/*
 * Holds a ReplyRoute reachable through the static accessor; create returns null for any input and
 * list.
 */
package app.text;

class ReplyRouteResolver implements CommandFactory {

  private final ReplyRoute route;

  ReplyRouteResolver(ReplyRoute route) {
    this.route = route;
  }

  static ReplyRoute getRoute(ReplyRouteResolver resolver) {
    return resolver.route;
  }

  @Override
  public FlaggedText2 create(String input, ProcessedList processed) {
    return null;
  }
}
