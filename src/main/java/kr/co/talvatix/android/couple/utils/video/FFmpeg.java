/*
 * Builds ffmpeg command lines and runs them through NativeRuntime, returning each run as an
 * Observable of results. Args collects input, trim, codec, filter and output settings. Filter
 * setters only store values; these become a single -filter:v option, together with the fixed
 * output options, when toString or toArray renders the arguments. videoTrans adds the H.264 and
 * AAC codec options before running, while imageTrans runs the arguments as given. The openh264
 * library is loaded once, when the class is first initialized.
 */
package kr.co.talvatix.android.couple.utils.video;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.text.format.Time;
import android.util.Pair;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kr.co.talvatix.android.couple.utils.NativeLibrary;
import kr.co.talvatix.android.couple.utils.NativeRuntime;
import kr.co.talvatix.android.libs.StringUtils;

import rx.Observable;

public final class FFmpeg {

	static {
		NativeLibrary.load("openh264");
	}

	public static boolean isAvailable() {
		NativeRuntime ffmpeg = new NativeRuntime("ffmpeg");
		return ffmpeg.isAvailable();
	}

	public static Observable<NativeRuntime.Result> listCodecAll() {
		NativeRuntime ffmpeg = new NativeRuntime("ffmpeg");
		return ffmpeg.exec(new String[] {"-codecs"});
	}

	public static Observable<NativeRuntime.Result> videoTrans(@NonNull Args params) {
		// Codec options are set here rather than by callers, so every video transcode gets the
		// same H.264 at 30 fps and AAC settings.
		params.applyVideoCodec();
		params.applyAudioCodec();

		NativeRuntime ffmpeg = new NativeRuntime("ffmpeg");
		return ffmpeg.exec(params);
	}

	public static Observable<NativeRuntime.Result> imageTrans(@NonNull Args params) {
		NativeRuntime ffmpeg = new NativeRuntime("ffmpeg");
		return ffmpeg.exec(params);
	}

	@SuppressLint("SimpleDateFormat")
	private static String formatTimestamp(long timestamp) {
		Time time = new Time();
		time.setToNow();
		time.normalize(true);
		time.hour = 0;
		time.minute = 0;
		time.second = 0;
		long mills = time.toMillis(true);
		return new SimpleDateFormat("HH:mm:ss.SSS").format(new Date(mills + timestamp));
	}

	private FFmpeg() {
	}

	public static class Args extends NativeRuntime.Args {

		private Integer transposeCount = null;
		private Pair<Integer, Integer> cropSize = null;
		private Pair<Integer, Integer> cropOffset = null;
		private Pair<Integer, Integer> scaleSize = null;
		private Integer rotation = null;
		private int padLeft;
		private int padTop;
		private int padRight;
		private int padBottom;
		private String padColor;

		public void input(@NonNull String path) {
			setArg(1052688, new String[] {"-i", path});
		}

		/**
		 * begin and duration are in milliseconds, as formatTimestamp expects.
		 */
		public void trim(long begin, long duration) {
			setArg(1050896, new String[] {"-ss", formatTimestamp(begin)});
			setArg(1052944, new String[] {"-t", formatTimestamp(duration)});
		}

		private void applyVideoCodec() {
			setArg(2101264, new String[] {"-c:v", "h264", "-r", "30", "-g", "500", "-keyint_min", "50"});
		}

		private void applyAudioCodec() {
			setArg(3149840, new String[] {"-c:a", "aac", "-strict", "experimental", "-q:a", "1"});
		}

		public void transpose(int count) {
			this.transposeCount = count;
		}

		public void crop(int w, int h, int x, int y) {
			this.cropSize = new Pair<Integer, Integer>(w, h);
			this.cropOffset = new Pair<Integer, Integer>(x, y);
		}

		public void size(int w, int h) {
			this.scaleSize = new Pair<Integer, Integer>(w, h);
		}

		public void rotate(int rotate) {
			this.rotation = rotate;
		}

		public void padding(int left, int top, int right, int bottom, String color) {
			// Negative margins are clamped to zero, so a pad filter is produced only when at least
			// one side is positive.
			this.padLeft = Math.max(0, left);
			this.padTop = Math.max(0, top);
			this.padRight = Math.max(0, right);
			this.padBottom = Math.max(0, bottom);
			this.padColor = color;
		}

		/**
		 * Joins the stored filters in a fixed order (transpose, crop, scale, rotate, pad), with a
		 * comma only between non-empty parts. It sets -filter:v only when the result is non-empty.
		 * For example, transpose(2) with size(640, 360) gives
		 * transpose=clock,transpose=clock,scale=640:360.
		 */
		private void applyFilters() {

			String transpose = "";
			if (transposeCount != null && transposeCount > 0) {
				List<String> nameList = Lists.newArrayList();
				for (int i = 0; i < transposeCount; i++) {
					nameList.add("transpose=clock");
				}
				transpose = Joiner.on(",").join(nameList);
			}

			String crop = "";
			if (cropSize != null && cropSize.first != null && cropSize.second != null) {
				crop = "crop=" + cropSize.first + ":" + cropSize.second;
			}
			if (cropOffset != null && cropOffset.first != null && cropOffset.second != null) {
				crop += ":" + cropOffset.first + ":" + cropOffset.second;
			}

			String scale = "";
			if (scaleSize != null && scaleSize.first != null && scaleSize.second != null) {
				scale = "scale=" + scaleSize.first + ":" + scaleSize.second;
			}

			String rotate = "";
			if (rotation != null) {
				// The value is reduced modulo 4, so rotate(5) gives rotate=PI/2*1; a negative
				// value keeps its sign under Java's remainder, so rotate(-1) gives rotate=PI/2*-1.
				rotate = "rotate=PI/2*" + (rotation % 4);
			}

			String pad = "";
			if (padLeft > 0 || padTop > 0 || padRight > 0 || padBottom > 0) {
				// The frame grows by the summed margins and the picture sits at the left and top
				// offsets, so padding(10, 20, 10, 0, "black") gives pad=iw+20:ih+20:10:20:black.
				pad = "pad=iw+" + (padLeft + padRight) + ":ih+" + (padTop + padBottom) + ":" + padLeft + ":" + padTop + (padColor == null ? "" : (":" + padColor));
			}
			String concat = "";
			concat += transpose;

			if (!StringUtils.isEmptyOrNull(concat) && !StringUtils.isEmptyOrNull(crop)) {
				concat += ",";
			}
			concat += crop;

			if (!StringUtils.isEmptyOrNull(concat) && !StringUtils.isEmptyOrNull(scale)) {
				concat += ",";
			}
			concat += scale;

			if (!StringUtils.isEmptyOrNull(concat) && !StringUtils.isEmptyOrNull(rotate)) {
				concat += ",";
			}
			concat += rotate;

			if (!StringUtils.isEmptyOrNull(concat) && !StringUtils.isEmptyOrNull(pad)) {
				concat += ",";
			}
			concat += pad;

			if (!StringUtils.isEmptyOrNull(concat)) {
				setArg(4198416, new String[] {"-filter:v", concat});
			}
		}

		private void applyOutputOptions() {
			setArg(5246992, new String[] {"-y", "-threads", "0"});
		}

		public void output(@NonNull String path) {
			setArg(6295568, new String[] {path});
		}

		@Override
		public String toString() {
			// Filters and output options are derived at render time, so any setter called before
			// rendering is included.
			applyFilters();
			applyOutputOptions();
			return super.toString();
		}

		@Override
		public String[] toArray() {
			applyFilters();
			applyOutputOptions();
			return super.toArray();
		}
	}

}
