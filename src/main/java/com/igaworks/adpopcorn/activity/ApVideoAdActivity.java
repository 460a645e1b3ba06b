package com.igaworks.adpopcorn.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.igaworks.adpopcorn.cores.AdPopcornConfig;

/**
 * Plays a video campaign's video (extra "videoURL") full screen; when it ends or the user leaves, the SDK hears that
 * the video ad closed.
 */
public class ApVideoAdActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VideoView video = new VideoView(this);
		setContentView(video);
		video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				finish();
			}
		});
		String url = getIntent().getStringExtra("videoURL");
		if (url != null) {
			video.setVideoURI(Uri.parse(url));
			video.start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AdPopcornConfig.getInstance(this).notifyVideoAdClosed();
	}
}
