#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs onto the class path, writes the
# T_rrggbb theme styles, links the resources with Debian's aapt into R.java and a resource apk,
# and points Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar" "$T/generated-res" "$T/generated-sources/aapt"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt" "$T/generated-res/values"

main=$(tr ':' '\n' < "$T/aar-main.txt")
res=()
pkgs=()
for f in $(tr ':' '\n' < "$T/aar-test.txt"); do
    d=$T/aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    out=$T/test-classes
    grep -qxF "$f" <<< "$main" && out=$T/classes
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
    [ "$out" = "$T/classes" ] || continue
    if [ -d "$d/res" ]; then
        # aapt 10 reads none of these aapt2-only forms
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's|<id name="([^"]*)" */>|<item type="id" name="\1"/>|g' \
            -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
        find "$d/res" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' \) -exec sed -i 's|="@id/|="@+id/|g' {} +
        res+=(-S "$d/res")
    fi
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

# SplashActivity snaps each channel of the shop colour to a multiple of 15 and the screens look
# the style up by name, so every T_rrggbb exists: AppTheme in that colour.
v=(00 0f 1e 2d 3c 4b 5a 69 78 87 96 a5 b4 c3 d2 e1 f0 ff)
{
    echo '<resources>'
    for r in "${v[@]}"; do for g in "${v[@]}"; do for b in "${v[@]}"; do
        c=$r$g$b
        echo "<style name=\"T_$c\" parent=\"AppTheme\"><item name=\"colorPrimary\">#$c</item><item name=\"colorPrimaryDark\">#$c</item><item name=\"colorAccent\">#$c</item></style>"
    done; done; done
    echo '</resources>'
} > "$T/generated-res/values/themes.xml"

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S "$T/generated-res" "${res[@]}" \
    "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/generated-sources/aapt" -F "$T/app-resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app-resources.ap_
android_custom_package=com.improveshops.GrupoTwan
EOF
