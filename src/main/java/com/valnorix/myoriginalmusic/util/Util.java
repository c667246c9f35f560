package com.valnorix.myoriginalmusic.util;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valnorix.myoriginalmusic.R;
import com.valnorix.myoriginalmusic.data.Data;
import com.valnorix.myoriginalmusic.model.IAlertDialogButtonListener;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Util {
	/** Dialog id that asks to confirm and so has a Cancel button; the other ids only inform. */
	private static final int ID_DIALOG_CONFIRM = 0;

	/**
	 * 读取游戏数据：{关卡, 金币, 提示状态}，位置见 Data.INDEX_LOAD_DATA_*。
	 * With nothing saved yet: stage 0, Data.TOTAL_COINS, choose 1.
	 */
	public static int[] loadData(Context context) {
		int[] datas = new int[3];
		datas[Data.INDEX_LOAD_DATA_STAGE] = 0;
		datas[Data.INDEX_LOAD_DATA_COINS] = Data.TOTAL_COINS;
		datas[Data.INDEX_LOAD_DATA_CHOOSE] = 1;
		try (DataInputStream in = new DataInputStream(context.openFileInput(Data.FILE_NAME_SAVE_DATA))) {
			datas[Data.INDEX_LOAD_DATA_STAGE] = in.readInt();
			datas[Data.INDEX_LOAD_DATA_COINS] = in.readInt();
			datas[Data.INDEX_LOAD_DATA_CHOOSE] = in.readInt();
		} catch (IOException e) {
			// 还没有保存过数据
		}
		return datas;
	}

	/**
	 * 保存游戏数据到私有文件 Data.FILE_NAME_SAVE_DATA
	 */
	public static void saveData(Context context, int stage, int coins, int choose) {
		try (DataOutputStream out = new DataOutputStream(
				context.openFileOutput(Data.FILE_NAME_SAVE_DATA, Context.MODE_PRIVATE))) {
			out.writeInt(stage);
			out.writeInt(coins);
			out.writeInt(choose);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 是否有已连接的网络
	 */
	public static boolean isOrNoInternet(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Shows message in the dialog_view layout. OK closes and runs listener.onClick(). Only the
	 * confirm dialog (id 0) has Cancel, which closes and does nothing; the others (1 stage solved,
	 * 2 all passed, 100 rules) can only be closed by OK.
	 */
	public static void showDialog(int id, Context context, String message,
			final IAlertDialogButtonListener listener) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_view, null);
		final AlertDialog dialog = new AlertDialog.Builder(context).setView(view)
				.setCancelable(id == ID_DIALOG_CONFIRM).create();
		((TextView) view.findViewById(R.id.text_dialog_message)).setText(message);
		view.findViewById(R.id.btn_dialog_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				listener.onClick();
			}
		});
		View cancel = view.findViewById(R.id.btn_dialog_cancel);
		if (id == ID_DIALOG_CONFIRM) {
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		} else {
			cancel.setVisibility(View.GONE);
		}
		dialog.show();
	}
}
