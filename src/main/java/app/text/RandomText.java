package app.text;

import bsh.ParserConstants;

import java.util.Random;

public class RandomText {
	public static String randomText(int num) {
		String pool=ParserConstants._ۖۥۘۗۙ(new char[] {}, new char[] {}); 
		String reply=null;		
		
		reply=randomFrom(pool, num);
		return reply;
	}
	
	public static String randomFrom(String pool,int iNum) {
		  int i = 0;
		  Random rand = new Random();
		  StringBuffer sb = new StringBuffer();
		  int iPoolLen=pool.length();  // 获取随机源字串的长度
		  int iRdmPos=0; //定义随机字符位置
		  char cRdmChar=0; //定义随机字符
		  while (i<iNum){ // 循环取随机数字
		  iRdmPos=rand.nextInt(iPoolLen); //随机取得数字作为源串字符位置
		  cRdmChar=pool.charAt(iRdmPos);  //取出字符
		  sb.append(cRdmChar);
		  i++;
		  }
		  String rs=sb.toString();
		  return rs;
		 }
}
