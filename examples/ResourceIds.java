// Run after the build: java -cp target/classes examples/ResourceIds.java
public class ResourceIds {
	/**
	 * Prints three ids from each of the two R classes side by side, so one run shows whether both
	 * packages number these resources alike.
	 */
	public static void main(String[] args) {
		// %08x pads each id to eight hex digits, keeping its leading byte visible.
		System.out.printf("com.pelvivel.jizhoulvyou.R: string.app_name=0x%08x drawable.app_icon=0x%08x style.AppTheme=0x%08x%n",
				com.pelvivel.jizhoulvyou.R.string.app_name,
				com.pelvivel.jizhoulvyou.R.drawable.app_icon,
				com.pelvivel.jizhoulvyou.R.style.AppTheme);
		System.out.printf("com.dalrovan.androidscreenshot.R: string.app_name=0x%08x drawable.app_icon=0x%08x style.AppTheme=0x%08x%n",
				com.dalrovan.androidscreenshot.R.string.app_name,
				com.dalrovan.androidscreenshot.R.drawable.app_icon,
				com.dalrovan.androidscreenshot.R.style.AppTheme);
	}
}
