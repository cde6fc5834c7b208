package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import anywheresoftware.b4a.BA;

/** Text to speech. Raises Ready(success) once the engine has started. */
public class TTS {
	private TextToSpeech tts;

	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_ready";
		tts = new TextToSpeech(ba.context, new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				ba.raiseEvent(TTS.this, event, status == TextToSpeech.SUCCESS);
			}
		});
	}

	public boolean IsInitialized() {
		return tts != null;
	}

	public void Release() {
		if (tts != null)
			tts.shutdown();
		tts = null;
	}

	public void Stop() {
		tts.stop();
	}

	public void Speak(String text, boolean clearQueue) {
		tts.speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, null);
	}

	public void setSpeechRate(float rate) {
		tts.setSpeechRate(rate);
	}

	public void setPitch(float pitch) {
		tts.setPitch(pitch);
	}

	/** True when the engine takes the language. */
	public boolean SetLanguage(String language, String country) {
		return tts.setLanguage(new Locale(language, country)) >= TextToSpeech.LANG_AVAILABLE;
	}
}
