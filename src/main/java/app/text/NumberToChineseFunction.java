package app.text;

import bsh.ParserConstants;

/**
 * Return the Chinese-formatted representation of a number.
 */
public class NumberToChineseFunction extends BaseCommand
{
	@Override
	public String execute(String[] arguments, ProcessedList processed)
	{
		String result = null;
		
		int argCount = arguments.length;
		
		if (argCount == 3)
		{
			// the number in the third argument is only formatted when the second argument matches
			String type = arguments[1];
			boolean matches = type.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u5d88'}, new char[]{'\u4f4c'}));
			if (matches)
			{
				double d = Double.parseDouble(arguments[2]);
				result = ChineseCurrency.toChinese(d);
			}
		}
		else if (argCount == 2)
		{
			double d = Double.parseDouble(arguments[1]);
			result = ChineseCurrency.toChinese(false, d);
		}
		return result;
	}
}
