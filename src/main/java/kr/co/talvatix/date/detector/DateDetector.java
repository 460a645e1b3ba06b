/*
 * Finds date and time phrases in text and turns a matched phrase into epoch milliseconds, using
 * words and regex templates read from Android string resources. loadLocalStrings must run first:
 * it fills the static word maps and strings, formats smaller patterns into larger sentences, and
 * compiles one combined pattern. matchDate locates candidate phrases with that pattern.
 * parseMillis then picks one of three routes by which sentence the whole phrase matches: a
 * relative hour/minute offset, an explicit date, or other expressions that applyTimeExpressions
 * applies to a Time. All state is static and shared by every caller.
 */
package kr.co.talvatix.date.detector;

import android.content.Context;
import android.text.format.Time;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateDetector {
	/**
	 * Maps each local short weekday word to 1 for Monday through 7 for Sunday, the same numbering
	 * applyTimeExpressions gives today's weekday.
	 */
	public static Map<String, Integer> weekdayNumbers = new HashMap<String, Integer>();
	/**
	 * Maps local number words to 1 through 12, plus the half word to 30; hour and minute parsing
	 * look words up here before falling back to Integer.parseInt.
	 */
	public static Map<String, Integer> numberWords = new HashMap<String, Integer>();
	public static String moveWord,moveAfterWord, moveBeforeWord;
	public static String timeSentence, restrictedHourSentence, restrictedMinuteWord, hourMoveWord, minuteWord, fullHourMoveSentence, minuteMoveSentence, timeMoveSentence, hourNumWord, minuteNumWord, weekdayWord, dayHourSentence, recentDayHourSentence,dayMoveSentence, weekDayHourSentence, weekNMoveDayHourSentence, weekMoveWord, weekNMoveWord, lastWeekWord, nextWeekWord, thisWeekWord, fullDateWord, fullDateSentence, numWord, localDayPostWord, todayOrTomorrowPattern;
	public static String amWord, pmWord, yearWord, monthWord, hourWord, dayWord, weekWord, todayWord, yesterdayWord, tomorrowWord, localFullDatePattern, localFullDateWord;
	/**
	 * Combined pattern built last in loadLocalStrings; null means loading has not succeeded, which
	 * both re-arms loadLocalStrings and makes matchDate return null.
	 */
	public static Pattern compiledPattern;
	/**
	 * Matches any text holding ten consecutive digits; (?s) lets the leading and trailing .* cross
	 * line breaks.
	 */
	public static String longDigitsPattern;
	public static int halfHourMinutes = 30;

	/**
	 * The body runs only while compiledPattern is null, so after one successful load later calls
	 * do nothing, whatever Context they pass.
	 */
	public static void loadLocalStrings(Context context) {
		if(compiledPattern==null) {

			weekdayNumbers.put(context.getResources().getString(R.string.calendar_local_mon_short_word),1);
			weekdayNumbers.put(context.getResources().getString(R.string.calendar_local_tues_short_word),2);
			weekdayNumbers.put(context.getResources().getString(R.string.calendar_local_wednes_short_word),3);
			weekdayNumbers.put(context.getResources().getString(R.string.calendar_local_thurs_short_word),4);
			weekdayNumbers.put(context.getResources().getString(R.string.calendar_local_fri_short_word),5);
			weekdayNumbers.put(context.getResources().getString(R.string.calendar_local_satur_short_word),6);
			weekdayNumbers.put(context.getResources().getString(R.string.calendar_local_sun_short_word),7);
			
			numberWords.put(context.getResources().getString(R.string.calendar_local_one_word), 1);
			numberWords.put(context.getResources().getString(R.string.calendar_local_two_word), 2);
			numberWords.put(context.getResources().getString(R.string.calendar_local_three_word), 3);
			numberWords.put(context.getResources().getString(R.string.calendar_local_four_word), 4);
			numberWords.put(context.getResources().getString(R.string.calendar_local_five_word), 5);
			numberWords.put(context.getResources().getString(R.string.calendar_local_six_word), 6);
			numberWords.put(context.getResources().getString(R.string.calendar_local_seven_word), 7);
			numberWords.put(context.getResources().getString(R.string.calendar_local_eight_word), 8);
			numberWords.put(context.getResources().getString(R.string.calendar_local_nine_word), 9);
			numberWords.put(context.getResources().getString(R.string.calendar_local_ten_word), 10);
			numberWords.put(context.getResources().getString(R.string.calendar_local_eleven_word), 11);
			numberWords.put(context.getResources().getString(R.string.calendar_local_tweleve_word), 12);
			numberWords.put(context.getResources().getString(R.string.calendar_local_half_word), 30);

			hourNumWord = context.getResources().getString(R.string.calendar_hour_num_local_word);
			minuteNumWord = context.getResources().getString(R.string.calendar_minute_num_local_word);
			numWord = context.getResources().getString(R.string.calendar_num_word);

			moveWord = context.getResources().getString(R.string.calendar_move_word);;
			moveAfterWord = context.getResources().getString(R.string.calendar_move_after_word);
			moveBeforeWord = context.getResources().getString(R.string.calendar_move_before_word);
			// Simple words are read before the sentences that embed them, because each
			// String.format copies the current value at that moment; moving a format above the
			// read of its parts would format in null.
			restrictedHourSentence = String.format(context.getResources().getString(R.string.calendar_restricted_hour_word),hourNumWord);

			restrictedMinuteWord = context.getResources().getString(R.string.calendar_restricted_minute_word);
			
			hourWord = context.getString(R.string.calendar_hour_word);
			hourMoveWord = context.getString(R.string.calendar_hour_move_word);
			minuteWord = context.getString(R.string.calendar_minute_word);
			
			timeSentence = String.format(context.getResources().getString(R.string.calendar_time_word),restrictedHourSentence,restrictedMinuteWord);
			
			fullHourMoveSentence = String.format(context.getResources().getString(R.string.calendar_full_hour_move_word),numWord,hourNumWord);

			minuteMoveSentence = String.format(context.getResources().getString(R.string.calendar_minute_move_word),numWord);

			amWord = context.getResources().getString(R.string.calendar_am_word);
			pmWord = context.getResources().getString(R.string.calendar_pm_word);
			yearWord = context.getString(R.string.calednar_year_word);
			monthWord = context.getString(R.string.calednar_month_word);

			dayWord = context.getString(R.string.calendar_day_word);
			weekdayWord = context.getString(R.string.calendar_weekday_word);
			localDayPostWord = context.getString(R.string.calendar_local_day_post_word);

			todayWord = context.getString(R.string.calendar_today_word);
			yesterdayWord = context.getString(R.string.calendar_yesterday_word);
			tomorrowWord =context.getString(R.string.calendar_tomorrow_word);
			
			// Alternation of only the today and tomorrow words, reused in recentDayHourSentence
			// and in applyTimeExpressions.
			todayOrTomorrowPattern = "(" + todayWord + "|" + tomorrowWord + ")";

			weekWord = context.getString(R.string.calendar_week_word);
			weekMoveWord = context.getString(R.string.calendar_week_move_word);
			weekNMoveWord = context.getString(R.string.calendar_week_n_move_word);
			lastWeekWord = context.getString(R.string.calendar_last_week_word);
			nextWeekWord = context.getString(R.string.calendar_next_week_word);
			thisWeekWord = context.getString(R.string.calendar_this_week_word);
			
			timeMoveSentence =  String.format(context.getResources().getString(R.string.calendar_time_move_sentence),fullHourMoveSentence,minuteMoveSentence,fullHourMoveSentence,minuteMoveSentence,moveWord);

			// dayHourSentence is embedded below in weekDayHourSentence, weekNMoveDayHourSentence
			// and localFullDatePattern, so it must be built before them.
			dayHourSentence = String.format(context.getResources().getString(R.string.calendar_day_hour_sentence),weekdayWord,timeSentence);
			recentDayHourSentence = String.format(context.getResources().getString(R.string.calendar_recent_day_hour_sentence),todayOrTomorrowPattern,timeSentence);
			
			dayMoveSentence = String.format(context.getResources().getString(R.string.calendar_day_move_sentence),numWord,dayWord,moveWord);

			weekDayHourSentence = String.format(context.getResources().getString(R.string.calendar_week_day_hour_sentence),weekMoveWord,dayHourSentence);
			weekNMoveDayHourSentence = String.format(context.getResources().getString(R.string.calendar_week_n_move_day_hour_sentence),weekNMoveWord,moveWord,dayHourSentence);


			fullDateWord = context.getResources().getString(R.string.calendar_full_date_word);
			localFullDateWord = context.getResources().getString(R.string.calendar_local_full_date_word);
			
			
			// One group: the local full-date word, whitespace, then an optional day-and-hour part.
			localFullDatePattern = "("+localFullDateWord+"\\s+("+dayHourSentence+")?)";
			
			fullDateSentence = String.format(context.getResources().getString(R.string.calendar_full_date_sentence),localFullDatePattern,fullDateWord);

			try {
				longDigitsPattern = "(?s).*[0-9]{10}.*";
				// The full-pattern template receives seven sentences in this order, so each
				// placeholder in the resource is tied to its position here.
				compiledPattern = Pattern.compile(String.format(context.getResources().getString(R.string.calendar_full_pattern), weekDayHourSentence, weekNMoveDayHourSentence, recentDayHourSentence, dayHourSentence, fullDateSentence, dayMoveSentence,timeMoveSentence));
			} catch(Exception e) {
				// Any build or compile failure leaves compiledPattern null, so the next call to
				// loadLocalStrings repeats the whole load and overwrites the same map keys.
				compiledPattern=null;
			}
		}
	}
	
	
	/**
	 * Starts from the current time so fields the text does not mention keep their current values.
	 */
	private static Time parseTimeFromNow(String text) throws Exception{
		final Time t = new Time();
		t.setToNow();
		return applyTimeExpressions(text, t);
	}

	/**
	 * Adjusts the given Time in place and returns it, applying each kind of expression found
	 * anywhere in text in a fixed order: week shift, day or week move, weekday, today/tomorrow,
	 * meridiem, hour, minute.
	 */
	private static Time applyTimeExpressions(String text, Time t) throws Exception{


		//What we do here: whenever we get broken date input, we keep the matched date information in "Time t" and return it so that those informations can be used with other time expressions. 
		t.normalize(true);
		// Stays true only when no week shift or day move was found; the weekday step uses it to
		// decide whether an already passed weekday means next week.
		boolean weekChanged=true;
		
		if(Pattern.compile(lastWeekWord).matcher(text).find()) {
			t.monthDay-=7;
			weekChanged=false;
		}
		if(Pattern.compile(nextWeekWord).matcher(text).find()) {
			t.monthDay+=7;
			weekChanged=false;
		}
		
		// moving days / weeks
		Matcher timeMoveMatcher = Pattern.compile(numWord+"("+weekWord+"|"+dayWord+")\\s*"+moveWord).matcher(text);
		// The count is the text before the first week or day word, so it must be digits or
		// parseInt throws; a week count is multiplied by 7, e.g. 2 gives 14 days. The before or
		// after word at the end of the match picks the sign, and with neither the date is left
		// unchanged.
		if (timeMoveMatcher.find()) {
			int dayMove =0;
			if(timeMoveMatcher.group().contains(weekWord)) {
				dayMove = Integer.parseInt(timeMoveMatcher.group().substring(0,timeMoveMatcher.group().indexOf(weekWord)))*7;
			} else if(timeMoveMatcher.group().contains(dayWord)) {
				dayMove = Integer.parseInt(timeMoveMatcher.group().substring(0,timeMoveMatcher.group().indexOf(dayWord)));
			}
			if(timeMoveMatcher.group().matches(".*\\s*"+moveBeforeWord)) {
				t.monthDay-=dayMove;
			} else if(timeMoveMatcher.group().matches(".*\\s*"+moveAfterWord)) {
				t.monthDay+=dayMove;
			}
			weekChanged=false;
		}

		Matcher dayMatcher = Pattern.compile(weekdayWord).matcher(text);
		if(dayMatcher.find()) {
			//주 이동이 없고 이번 주에 이미 지난 요일이면 다음 주의 그 요일로 옮긴다
			String foundDay = dayMatcher.group().replaceAll("\\(|\\)|("+localDayPostWord+")","");
			// Time numbers Sunday as 0; mapping it to 7 lines today up with weekdayNumbers.
			int todaysWeekDay = t.weekDay==0 ? 7 : t.weekDay;
			// Example: today Thursday (4), found Monday (1). Without a week shift, 1-4+7 moves 4
			// days ahead to next Monday; after a last-week shift of -7 the step is 1-4, landing 10
			// days back. A found weekday later than today moves forward within the same week.
			if(weekChanged==true && ((int)weekdayNumbers.get(foundDay))<todaysWeekDay) 
				t.monthDay+=(((int)weekdayNumbers.get(foundDay))-todaysWeekDay+7);
			else {
				t.monthDay+=(((int)weekdayNumbers.get(foundDay))-todaysWeekDay);
			}
		}
		
		Matcher recentDayMatcher = Pattern.compile(todayOrTomorrowPattern).matcher(text);
		// The tomorrow word moves one day ahead; the today word leaves the date as it is.
		if(recentDayMatcher.find()) {
			if(recentDayMatcher.group().equals(tomorrowWord)) {
				t.monthDay++;
			} else if(recentDayMatcher.group().equals(yesterdayWord)) {
				t.monthDay--;
			}
		}
		
		// Both start true, meaning no meridiem word seen; the first meridiem word found decides.
		boolean useAm = true,withoutMeridiem=true;
		Matcher meridiemMatcher = Pattern.compile(pmWord+"|"+amWord).matcher(text);
		if(meridiemMatcher.find()) {
			if(meridiemMatcher.group().equals(pmWord)) {
				useAm=false;
			} else { //case amWord
				useAm=true;
			}
			withoutMeridiem=false;
		}
		
		Matcher hourMatcher = Pattern.compile(restrictedHourSentence).matcher(text);
		if(hourMatcher.find()) {
			// The number is the text before the hour word; if the hour word starts the match,
			// convertedHour stays 0.
			int convertedHour=0, hourWordIndex =hourMatcher.group().indexOf(hourWord);

			if(hourWordIndex>0) {
				if(numberWords.containsKey(hourMatcher.group().substring(0,hourWordIndex))) convertedHour = (int) numberWords.get(hourMatcher.group().substring(0,hourWordIndex));
				else convertedHour = Integer.parseInt(hourMatcher.group().substring(0,hourWordIndex));
			}
			
			//setToNow로 설정하면 시간, 분 등 모든 정보를 갖게됨. 물론 오리지널 인풋 정보가 있으면 그걸 사용해야함!
			if(withoutMeridiem==true) {
				// Without a meridiem, hours 9 to 24 are kept and others get 12 added: 3 becomes
				// 15, 0 becomes 12. Minutes reset to 0 so only a later minute match, not the
				// current minute, supplies them.
				t.minute=0;
				if(convertedHour>8&&convertedHour<=24) t.hour=convertedHour;
				else t.hour=convertedHour+12;
			} else {
				// With am the hour is kept as written, so 12 stays 12.
				t.hour=convertedHour;
				t.minute=0;
				// With pm, 12 is added to hours below 12, so 3 becomes 15.
				if(useAm==false && t.hour<12) t.hour+=12;
			}
		}
		
		Matcher minuteMatcher = Pattern.compile(restrictedMinuteWord).matcher(text);
		if(minuteMatcher.find()) {
			// A number word gives its mapped value, so the half word gives 30; otherwise the last
			// character is dropped and the rest is parsed as digits.
			if(numberWords.containsKey(minuteMatcher.group())) t.minute= (int) numberWords.get(minuteMatcher.group());
			else t.minute=Integer.parseInt((minuteMatcher.group().substring(0,minuteMatcher.group().length()-1)));
		}
		

		return t;
	}
	
	/**
	 * Returns an unsearched matcher for the caller, or null when loading has not succeeded or the
	 * text contains ten digits in a row, so callers must check for null.
	 */
	public static Matcher matchDate(CharSequence text) {
		//10자리 이상 연속된 숫자가 있는 텍스트는 잡지 않는다
		if(compiledPattern!=null && !text.toString().matches(longDigitsPattern)) return compiledPattern.matcher(text);
		else return null;
	}
	
	/**
	 * Chooses a route by which sentence the whole text matches, since String.matches needs a full
	 * match: a relative hour/minute offset from now, an explicit date with optional trailing time
	 * words, or anything else through parseTimeFromNow. Parse failures propagate as exceptions.
	 */
	public static Long parseMillis(String text) throws Exception {

		Time t;
		if(text.matches(timeMoveSentence)) {
			t = new Time();
			t.setToNow();
			// The hour count is the text before hourMoveWord and the minute word's position ends
			// the minute count; an index of 0 or -1 means that part is absent, so its move stays
			// 0.
			int hourSpaceIndex = text.indexOf(hourMoveWord), minuteSpaceIndex = text.indexOf(minuteWord),hourMove=0,minuteMove=0;


			if(hourSpaceIndex>0) {
				if(numberWords.containsKey(text.substring(0,hourSpaceIndex))) hourMove=numberWords.get(text.substring(0,hourSpaceIndex));
				else hourMove=Integer.parseInt(text.substring(0,hourSpaceIndex));
				hourSpaceIndex+=2;
			} else {
				hourSpaceIndex = 0;
			}
			if(minuteSpaceIndex>0) {
				if(numberWords.containsKey(text.substring(hourSpaceIndex+1,text.length()))) minuteMove=numberWords.get(text.substring(hourSpaceIndex+1,text.length()));
				else minuteMove=Integer.parseInt(text.substring(hourSpaceIndex,minuteSpaceIndex));
			}
			
			// The before or after word at the end of the text picks the sign; with neither, the
			// current time is returned unchanged.
			if(text.matches(".*\\s*"+moveBeforeWord)) {
				t.hour= t.hour-hourMove;
				t.minute= t.minute-minuteMove;
			} else if(text.matches(".*\\s*"+moveAfterWord)) {
				t.hour+=hourMove;
				t.minute+=minuteMove;
			}


		} else if(text.matches(fullDateSentence)) {

			t = new Time();
			t.setToNow();
			// The negative lookahead keeps the day word from acting as a separator when
			// localDayPostWord follows it, so such words stay in the trailing text.
			String notDay = "(?!"+localDayPostWord+")",remainingOptionalText="";
			// Splits on the year, month and day words, '-' or '/', along with surrounding spaces;
			// e.g. "3/15" gives ["3", "15"].
			String[] dateInput = text.split("\\s*("+yearWord+"|"+monthWord+"|((?<!요)"+dayWord+notDay+")|-|/)\\s*");
			int month, day;

			// A first piece longer than two characters goes into Time.set's year argument (through
			// the variable day), the second piece minus one is the zero-based month and the third
			// piece is the month day. Pieces from the fourth on become trailing text.
			if(dateInput[0].length()>2) { //year/month/day
				day=Integer.parseInt(dateInput[0]);month=Integer.parseInt((dateInput[1]))-1;
				t.set(Integer.parseInt(dateInput[2]),month,day);
				for(int i=3; i<dateInput.length;i++) {
					remainingOptionalText+=dateInput[i]+" ";
				}

			} else {
				// Month-first form: month and day are set on the current time, keeping the current
				// year, hour and minute unless trailing text changes them; "3/15" gives month 2,
				// day 15.
				month=Integer.parseInt(dateInput[0])-1;
				day=Integer.parseInt(dateInput[1]);
				t.month=month;t.monthDay=day;
				for(int i=2; i<dateInput.length;i++) {
					remainingOptionalText+=dateInput[i]+" ";
				}
			}

			// Trailing pieces, joined with spaces, go through applyTimeExpressions on top of the
			// parsed date, so a weekday or hour written after the date builds on it.
			if(remainingOptionalText!="") 
				t = applyTimeExpressions(remainingOptionalText, t);


		} else {
			t = parseTimeFromNow(text);
		}

		// toMillis(true) ignores the DST flag when converting.
		return t.toMillis(true);


	}

    
}
