#!/usr/bin/env bash
# Stands in for the Android Gradle plugin: unpacks the AARs that Maven copied to target/aars, puts
# their classes on the class path (target/classes), links the app's and the libraries' resources
# with Debian's aapt into target/app.ap_ and R.java, and writes an R for each library package.
set -euo pipefail
T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r
libres=(); pkgs=()
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
    rm -rf "$d"; unzip -qo "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x "META-INF/*" >/dev/null 2>&1 || true; done
    if [ -d "$d/res" ]; then
      # aapt v1 reads neither <id name/> nor format on android: attrs, percent dimens or forward @id/ refs
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's/<id name=/<item type="id" name=/g; s/(<attr) format="[^"]*" (name="android:)/$1 $2/g; s/(<attr name="android:[^"]*") format="[^"]*"/$1/g; s/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/="\@id\//="\@+id\//g' {} +
    fi
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    libres+=(-S "$d/res")
    pkgs+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")")
  fi
done
out=$(aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -S src/main/res "${libres[@]}" \
  -J $T/generated-sources/r -F $T/app.ap_ --output-text-symbols $T 2>&1) || { echo "$out"; exit 1; }
R=$T/generated-sources/r/com/elvolin/barberbooking/R.java
perl -pi -e 's/public static final class (\w+) \{/public static class $1 {/' $R
types=$(perl -ne 'print "$1\n" if /public static class (\w+) \{/' $R)
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = com.elvolin.barberbooking ] && continue
  f=$T/generated-sources/r/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends com.elvolin.barberbooking.R.$t {}"; done
    echo "}"; } > "$f"
done
