package kr.co.talvatix.android.couple.feature.home;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import java.util.Locale;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.weather.CWeather;

/**
 * Turns a weather into its icon (light or dark, after the home's palette) and its temperature text
 * in the unit the user set; AUTO shows Fahrenheit in the United States and Celsius elsewhere.
 */
public class WeatherFormatter {

    private final StateCtx stateCtx;

    @Inject
    public WeatherFormatter(StateCtx stateCtx) {
        this.stateCtx = stateCtx;
    }

    @DrawableRes
    public int getWeatherIcon(@Nullable CWeather weather, HomePaletteTheme homePaletteTheme) {
        return getWeatherIcon(weather, homePaletteTheme != HomePaletteTheme.DARK);
    }

    /**
     * Light icons are drawn for dark backgrounds. No weather, or an unknown one, gives 0 (no
     * icon).
     */
    @DrawableRes
    public int getWeatherIcon(@Nullable CWeather weather, boolean light) {
        if (weather == null || weather.getWeatherState() == null) {
            return 0;
        }
        switch (weather.getWeatherState()) {
            case CLEAR:
                return light ? R.drawable.ic_home_weather_clear : R.drawable.ic_home_weather_clear_dark;
            case CLOUDS:
                return light ? R.drawable.ic_home_weather_clouds : R.drawable.ic_home_weather_clouds_dark;
            case RAIN:
                return light ? R.drawable.ic_home_weather_rain : R.drawable.ic_home_weather_rain_dark;
            case THUNDERSTORM:
                return light ? R.drawable.ic_home_weather_thunderstorm : R.drawable.ic_home_weather_thunderstorm_dark;
            case SNOW:
                return light ? R.drawable.ic_home_weather_snow : R.drawable.ic_home_weather_snow_dark;
            case MIST:
                return light ? R.drawable.ic_home_weather_mist : R.drawable.ic_home_weather_mist_dark;
            default:
                return 0;
        }
    }

    /**
     * Whole degrees with the unit's sign, e.g. 21.6 Celsius gives "22°C"; empty without a
     * temperature.
     */
    public String getFormattedTemperatureText(Context context, @Nullable CWeather weather) {
        if (weather == null || weather.getCelsius() == null) {
            return "";
        }
        DefaultStates.TemperatureUnit unit = DefaultStates.getTemperatureUnit(stateCtx);
        if (unit == DefaultStates.TemperatureUnit.AUTO) {
            unit = Locale.US.getCountry().equals(context.getResources().getConfiguration().locale.getCountry())
                    ? DefaultStates.TemperatureUnit.FAHRENHEIT : DefaultStates.TemperatureUnit.CELSIUS;
        }
        if (unit == DefaultStates.TemperatureUnit.FAHRENHEIT) {
            double fahrenheit = weather.getFahrenheit() != null ? weather.getFahrenheit() : weather.getCelsius() * 9 / 5 + 32;
            return Math.round(fahrenheit) + "°F";
        }
        return Math.round(weather.getCelsius()) + "°C";
    }
}
