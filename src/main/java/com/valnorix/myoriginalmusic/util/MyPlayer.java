/*
 * Plays asset files through two static MediaPlayers, each created on first use: one for song clips
 * and one for numbered tone effects. A new clip therefore replaces the previous one on the same
 * player instead of overlapping it. Both paths go through play, which resets the player, prepares
 * it synchronously and starts it. An asset that fails to open is printed, and the player is left
 * reset and silent.
 */
package com.valnorix.myoriginalmusic.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays the stage clips and the sound effects from the app's assets.
 */
public class MyPlayer {
	/** 歌曲播放器，MainActivity 在上面挂播放完成的监听 */
	public static MediaPlayer mMusicMediaPlayer;
	/** 音效播放器 */
	private static MediaPlayer mToneMediaPlayer;

	/**
	 * 播放 assets 里的歌曲 fileName，先停掉之前的
	 */
	public static void playSong(Context context, String fileName) {
		if (mMusicMediaPlayer == null) {
			mMusicMediaPlayer = new MediaPlayer();
		}
		play(context, mMusicMediaPlayer, fileName);
	}

	public static void stopSong(Context context) {
		if (mMusicMediaPlayer != null) {
			mMusicMediaPlayer.stop();
		}
	}

	/**
	 * 播放音效 assets/tone_{index}.mp3（2 为金币音效）
	 */
	public static void playTone(Context context, int index) {
		if (mToneMediaPlayer == null) {
			mToneMediaPlayer = new MediaPlayer();
		}
		play(context, mToneMediaPlayer, "tone_" + index + ".mp3");
	}

	private static void play(Context context, MediaPlayer player, String fileName) {
		// Reset returns the player to the idle state from any state, which setDataSource needs
		// before a second clip can be set.
		player.reset();
		try (AssetFileDescriptor fd = context.getAssets().openFd(fileName)) {
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			player.prepare();
			player.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
