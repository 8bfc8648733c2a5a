/*
 * Adds a signed amount of one calendar unit to a millisecond timestamp and returns the shifted
 * timestamp as a decimal string. execute reads the arguments, parseField turns the unit name into
 * a Calendar field, and a default-zone Calendar does the arithmetic; a wrong argument count or an
 * unknown unit gives null.
 */
package app.text;

import bsh.ParserConstants;

import java.util.Calendar;
import java.util.Date;

public class DateAddCommand extends BaseCommand {

  // Maps a field name to a Calendar field; 0 when no name matches.
  public int parseField(String fieldName) {

    // The seven names are rebuilt on every call and tested in order, so the first match wins; a
    // null fieldName throws NullPointerException at the first equals.
    String yearName, monthName, dateName, hourName, minuteName, secondName, weekName;

    yearName = ParserConstants._ۖۥۘۗۙ(new char[] {'\u0e84', '\u0e9c'}, new char[] {'D', 'Q'});

    if ( fieldName.equals( yearName ) ) {

      return Calendar.YEAR;
    }

    monthName = ParserConstants._ۖۥۘۗۙ(new char[] {'\u0e90', '\u0e93', '\u0e95'}, new char[] {'N', 'W'});

    if ( fieldName.equals( monthName ) ) {

      return Calendar.MONTH;
    }

    dateName = ParserConstants._ۖۥۘۗۙ(new char[] {'\u0e99', '\u0e84', '\u0e92', '\u0e82', '\u0e92', '\u0e89'},
        new char[] {'@', '\\', 'C', 'J', 'G', 'C'});

    if ( fieldName.equals( dateName ) ) {

      return Calendar.DATE;
    }

    hourName = ParserConstants._ۖۥۘۗۙ(new char[] {'\u0e95', '\u0e88', '\u0e82', '\u0e9b', '\u0e99', '\u0e84'},
        new char[] {'N', 'Q', 'J', 'X', 'H'});

    if ( fieldName.equals( hourName ) ) {

      return Calendar.HOUR_OF_DAY;
    }

    minuteName = ParserConstants._ۖۥۘۗۙ(new char[] {'\u0e90', '\u0e93', '\u0e89'}, new char[] {'H', 'V', '@'});

    if ( fieldName.equals( minuteName ) ) {

      return Calendar.MINUTE;
    }

    secondName = ParserConstants._ۖۥۘۗۙ(new char[] {'\u0e8e', '\u0e9e', '\u0e93'}, new char[] {'D', 'L', 'A'});

    if ( fieldName.equals( secondName ) ) {

      return Calendar.SECOND;
    }

    weekName = ParserConstants._ۖۥۘۗۙ(new char[] {'\u0e8a', '\u0e98', '\u0e82', '\u0e9b', '\u0e84', '\u0e9c'},
        new char[] {'D', 'H', 'J', 'X', 'L', 'Y'});

    if ( fieldName.equals( weekName ) ) {

      return Calendar.WEEK_OF_YEAR;
    }

    return 0;
  }

  @Override
  public String execute(String[] args, ProcessedList processed) {

    String result = null;

    String
    datemill,
    amount,
    field;

    int
    num,
    fieldType;

    long
    datetime;

    Date
    date;

    Calendar
    calendar;

    // Expects exactly four arguments: the time in milliseconds, a field name and a signed amount.
    // Any other count, or an unknown field name, returns null.
    if ( args.length == 4) {

      // args[0] is not read; only positions 1 to 3 carry inputs.
      datemill = args[ 1];

      field    = args[ 2];

      amount   = args[ 3];

      // A non-numeric timestamp throws NumberFormatException here, and this method does not catch
      // it.
      date     = new Date( Long .parseLong(  datemill ) );

      // An unknown name yields 0 (Calendar.ERA), which is no field to add to.
      fieldType = parseField( field );

      if ( fieldType == 0 ) {

        return null;
      }

      num       = Integer.parseInt (amount);

      // The instance uses the default time zone, so adding one DATE across a daylight-saving
      // change can shift the result by 23 or 25 hours.
      calendar = Calendar.getInstance();

      calendar.setTime( date );

      // A negative amount subtracts; when the target day does not exist the day is clamped, so one
      // MONTH from January 31 lands on the last day of February.
      calendar.add( fieldType, num );

      date     = calendar.getTime();

      datetime = date.getTime();

     result    = String. valueOf(  datetime  );
    }

    return result;
  }
}
