/*
 * Fills the sun and moon detail row from a SunMoon: rise and set times, zodiac lines, sun
 * duration, and moon phase with its icon. getView reuses a view only if it holds a
 * SunMoonViewHolder under R.id.detail_sun_moon and makes the content visible. It then either
 * writes dashes everywhere for a null SunMoon or runs bindSun and bindMoon. Missing values appear
 * as "-" through setTextOrDash and setFormattedText.
 */
package com.sysato.androidclient.content.locationdetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.webservices.model.AstroItem;
import com.sysato.androidclient.webservices.model.SunMoon;

import java.util.Locale;

public class SunMoonItemController extends DetailItemController<SunMoon>
{

	public SunMoonItemController(Context context)
	{
		super(context);
	}

	@Override
	public View getView(View itemView, ViewGroup parent, SunMoon sunMoon, int mode)
	{
		if (itemView == null || itemView.getTag(R.id.detail_sun_moon) == null) {
			itemView = LayoutInflater.from(context).inflate(R.layout.item_sun_moon, parent, false);
			itemView.setTag(R.id.detail_sun_moon, new SunMoonViewHolder(itemView));
		}

		SunMoonViewHolder holder = (SunMoonViewHolder) itemView.getTag(R.id.detail_sun_moon);
		// Made visible on every bind, so the row shows even when only placeholders follow.
		holder.content.setVisibility(View.VISIBLE);

		if (sunMoon == null) {
			showPlaceholders(holder);
		}
		else {
			bindSun(sunMoon, holder);
			bindMoon(sunMoon, holder);
		}

		return itemView;
	}

	public void setTextOrDash(TextView textView, String value)
	{
		// Both null and an empty string become a single dash.
		textView.setText(TextUtils.isEmpty(value) ? "-" : value);
	}

	protected void bindMoon(SunMoon sunMoon, SunMoonViewHolder holder)
	{
		AstroItem moon = sunMoon.getMoon();
		// With no moon data the moon fields keep their previous text, which on a recycled view is
		// what the last bind wrote.
		if (moon != null) {
			setTextOrDash(holder.moonrise, moon.getRise());
			setTextOrDash(holder.moonset, moon.getSet());
			setFormattedText(holder.moonZodiac, moon.getZodiac(), R.string.moon_zodiac);
			setTextWithIcon(holder.moonPhase, moon.getPhase(), moon.getPhaseId());
		}
	}

	protected void bindSun(SunMoon sunMoon, SunMoonViewHolder holder)
	{
		AstroItem sun = sunMoon.getSun();
		if (sun != null) {
			setTextOrDash(holder.sunrise, sun.getRise());
			setTextOrDash(holder.sunset, sun.getSet());
			setFormattedText(holder.sunZodiac, sun.getZodiac(), R.string.sun_zodiac);
			// The duration is rounded to a whole number before formatting, so 7.6 becomes "8" and
			// 7.4 becomes "7"; a null duration stays null and is shown as a dash.
			String sunDurationString =
					(sunMoon.getSunDuration() != null ? Math.round(sunMoon.getSunDuration().floatValue()) + ""
							: null);
			setFormattedText(holder.sunDuration, sunDurationString, R.string.sun_duration);
		}

	}

	private void setTextWithIcon(TextView tv, String moonPhase, Integer drawableId)
	{
		// A null phase hides the view but keeps its space; otherwise the phase text gets, at its
		// left, the icon that mapper picks for drawableId.
		if (moonPhase == null) {
			tv.setVisibility(View.INVISIBLE);
		}
		else {
			tv.setVisibility(View.VISIBLE);
			tv.setText(moonPhase);
			tv.setCompoundDrawablesWithIntrinsicBounds(mapper.getMoonIcon(drawableId), 0, 0, 0);
		}
	}

	private void setFormattedText(TextView textView, String value, int stringId)
	{
		String formatString = getString(stringId);
		// The resource format string takes one argument; a null value is replaced by "-", and
		// formatting uses the device default locale.
		textView.setText(value == null ? String.format(Locale.getDefault(), formatString, "-")
				: String.format(Locale.getDefault(), formatString, value + ""));
	}

	private void showPlaceholders(SunMoonViewHolder holder)
	{
		holder.sunrise.setText("-");
		holder.sunset.setText("-");
		holder.moonrise.setText("-");
		holder.moonset.setText("-");
		// Made visible and stripped of its icon, since an earlier bind may have hidden it or set a
		// phase drawable; 0 in every slot means no drawable.
		holder.moonPhase.setVisibility(View.VISIBLE);
		holder.moonPhase.setText("-");
		holder.moonPhase.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		setFormattedText(holder.sunZodiac, "-", R.string.sun_zodiac);
		setFormattedText(holder.moonZodiac, "-", R.string.moon_zodiac);
		setFormattedText(holder.sunDuration, "-", R.string.sun_duration);
	}

	protected static class SunMoonViewHolder
	{

		final View content;

		final TextView sunrise;

		final TextView sunset;

		final TextView moonrise;

		final TextView moonset;

		final TextView moonPhase;

		final TextView sunDuration;

		final TextView sunZodiac;

		final TextView moonZodiac;

		public SunMoonViewHolder(View mainView)
		{
			content = mainView.findViewById(R.id.content);
			sunrise = mainView.findViewById(R.id.txt_sunrise);
			sunset = mainView.findViewById(R.id.txt_sunset);
			moonrise = mainView.findViewById(R.id.txt_moonrise);
			moonset = mainView.findViewById(R.id.txt_moonset);
			moonPhase = (TextView) mainView.findViewById(R.id.txt_moon_state);
			sunDuration = mainView.findViewById(R.id.txt_sun_duration);
			sunZodiac = mainView.findViewById(R.id.txt_zodiac);
			moonZodiac = mainView.findViewById(R.id.txt_moon_zodiac);
		}
	}
}
