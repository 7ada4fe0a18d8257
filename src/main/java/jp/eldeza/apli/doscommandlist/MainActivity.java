/*
 * Shows a fixed, read-only reference list of Windows command-prompt commands in a full-screen
 * Holo-themed screen. onCreate builds a vertical layout with a black TextView strip above a
 * ListView and fills the list from an in-code string list. onResume keeps the screen on and
 * onPause clears that flag; both go through the shared window field. The options menu either swaps
 * the screen for a WebView showing the privacy policy page or finishes the activity.
 */
package jp.eldeza.apli.doscommandlist;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class MainActivity extends Activity {

	// ListViewを格納する変数
	private ListView lv = null;

	/**
	 * Root container passed to setContentView; children are added in display order, the TextView
	 * first and then the list.
	 */
	private LinearLayout layout = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//フルスクリーンに設定
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		// The force-not-fullscreen flag is cleared first so it cannot keep the status bar visible
		// once FLAG_FULLSCREEN is added.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		//テーマの設定（setContentViewの前に実行）
		setTheme(android.R.style.Theme_Holo);


		// The views are created after setTheme, so they take their styling from the Holo theme.
		lv = new ListView(this);

		// LinearLayout生成
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL) ;
		layout.setGravity(Gravity.TOP);
		layout.setScrollbarFadingEnabled(false);

		// TextView を作って貼り付け
		TextView tv = new TextView(this);
		// No text is ever set on this view, so it only shows as a black band above the list.
		tv.setBackgroundColor(Color.BLACK);
		tv.setTextSize(20);

		layout.addView(tv) ;
		layout.addView(lv);

		// 表示する項目を作成・追加
		ArrayList<String> items = new ArrayList<String>();

		// Headings are wrapped in 【】 and each entry is the command, a full-width space, then its
		// description; empty strings make blank separator rows. Row positions follow this
		// insertion order, and the last group has no trailing blank row.
		items.add ("【カレント（現在位置）】");
		items.add ( "c:　カレントドライブをＣドライブに移動");
		items.add ( "cd　カレントフォルダを表示、変更");
		items.add ( "dir　カレントフォルダ内のフォルダ、ファイルを表示");
		items.add ( "");

		items.add ("【フォルダ・ファイル共通】");
		items.add ( "move　ファイルまたはフォルダを移動");
		items.add ( "ren　フォルダ名またはファイル名を変更");
		items.add ( "tree　フォルダ構造をツリー表示");
		items.add ( "xcopy　ファイルをフォルダ構造ごとコピー");
		items.add ( "");

		items.add ("【フォルダ】");
		items.add ( "md　フォルダを作成");
		items.add ( "rd　フォルダを削除");
		items.add ( "");

		items.add ("【ファイル】");
		items.add ( "copy　ファイルをコピー");
		items.add ( "del　ファイルを削除");
		items.add ( "more　１画面分ずつファイルの内容を表示");
		items.add ( "replace　対象フォルダ内のファイルを一括して置換");
		items.add ( "type　ファイルの内容を表示");
		items.add ( "");

		items.add ("【ファイル内】");
		items.add ( "fc　２つのファイルの内容を比較し差異を表示");
		items.add ( "find　指定した文字列をファイル内から探し出し表示");
		items.add ( "findstr　findの機能に簡単な正規表現による文字列指定が可能");
		items.add ( "");

		items.add ("【ネットワーク】");
		items.add ( "arp　ARPテーブル（IPアドレスとMACアドレスの対照表）を表示、指定");
		items.add ( "hostname　自ホスト名を表示");
		items.add ( "ipconfig　コンピュータに設定されているIPアドレスやデフォルトゲートウェイなどを表示、更新");
		items.add ( "netstat　コネクション情報、統計情報を表示");
		items.add ( "nslookup　DNSサーバーから対象ホストの名前情報を取得し表示");
		items.add ( "pathping　pingとtracertの機能を合わせて、経路の性能を表示");
		items.add ( "ping　対象ホストにパケットを送信して返信が戻ってきたか表示");
		items.add ( "route PRINT　IPパケットのルーティングテーブルを表示");
		items.add ( "tracert　自ホストから対象ホストまでのルーターを一覧表示");
		items.add ( "");

		items.add ("【バッチファイル】");
		items.add ( "%変数名%　変数の内容を使用");
		items.add ( "!変数名!　（その変数を参照するコマンドの実行直前に）変数の内容を使用");
		items.add ( "@コマンド　このコマンドの実行結果を非表示");
		items.add ( "call　バッチファイルを実行");
		items.add ( "echo　以降の実行結果表示／非表示の切替、指定した文字列を表示");
		items.add ( "for /l %%ｱﾙﾌｧﾍﾞｯﾄ1文字 in (始値,増分,終値) do (コマンド群)　コマンド群を反復");
		items.add ( "goto　指定したラベル位置から処理を開始");
		items.add ( "if [not] 条件式 (真の場合のコマンド群) else (偽の場合のコマンド群)　条件分岐（条件が真[偽]なら真の場合のコマンド群、偽[真]の場合は偽のコマンド群を実行）");
		items.add ( "pause　キー入力されるまで処理を停止");
		items.add ( "rem　コメント文");
		items.add ( "set 変数名=文字列　変数を設定（文字列：変数の内容）");
		items.add ( "set /a 変数名=数値　（数値：変数の内容）");
		// The escaped quotes appear literally in the row text.
		items.add ( "set /p 変数=\"文字列\"　入力取得（文字列：入力待ちメッセージ）");
		items.add ( "");

		items.add ("【タスク】");
		items.add ( "taskkill　タスクやプロセスを終了");
		items.add ( "tasklist　タスクを一覧表示");
		items.add ( "");

		items.add ("【システム】");
		items.add ( "exit　DOSプロンプトを終了");
		items.add ( "set　環境変数を表示、設定");
		items.add ( "time　システム時刻を表示、設定");



		// アダプターを作成してListViewに登録
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.listview, items);

		// アダプターを設定します。
		lv.setAdapter(adapter);
		// リスナーを登録します
		lv.setOnItemClickListener(new ListItemClickListener());

		// LinearLayout をViewとして登録
		setContentView(layout) ;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The window is cached here for onPause. The activity lifecycle always runs onResume
		// before onPause, so the field is set by the time onPause uses it.
		window = getWindow();
		//画面オン維持
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	protected void onPause() {
		super.onPause();

		//画面オン維持解除
		window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	//オプションメニューを定義
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Item ids 1 and 3 must match the case labels in onOptionsItemSelected.
		menu.add ( Menu.NONE , 1 , Menu.NONE , "プライバシーポリシー");
		menu.add ( Menu.NONE , 3 , Menu.NONE , "終了");
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Returning true without calling super lets the menu be shown each time with its items
		// unchanged.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case 1:

			//「プライバシーポリシー」を選択
			setContentView ( R.layout.main ) ;
			// setContentView has replaced the list layout with R.layout.main, so the WebView is
			// looked up in that new content. Nothing in this class puts the list back afterwards.
			WebView mWebView = findViewById(R.id.webview);
			mWebView.loadUrl("https://apli.example/android_appli/ex/privacy_policy.html");
			return true;

		case 3:

			//「終了」を選択
			finish();
			// After finish, the activity is paused, so onPause still clears the keep-screen-on
			// flag.
			return true;
		}
		// Ids not matched above are also reported as handled.
		return true;
	}

	// 画面オン維持の設定に使うウィンドウ
	private Window window = null;

	// リストをクリックしても何もしない
	private class ListItemClickListener implements AdapterView.OnItemClickListener {
		/**
		 * The listener is registered but leaves its body empty, so tapping any row, heading or
		 * blank row has no effect.
		 */
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		}
	}

}
