/*
 * Holds a ForwardRoute for the static accessor; create returns null whatever input and list it
 * gets.
 */
package app.text;

class ForwardRouteResolver implements CommandFactory {

  private final ForwardRoute route;

  ForwardRouteResolver(ForwardRoute route) {
    this.route = route;
  }

  static ForwardRoute getRoute(ForwardRouteResolver resolver) {
    return resolver.route;
  }

  @Override
  public FlaggedText2 create(String input, ProcessedList processed) {
    return null;
  }
}
