#!/usr/bin/env bash
# Prepares what the Android Gradle plugin would: unpacks the AAR libraries into target/classes,
# links all resources with aapt2 into target/resources.ap_ (R for every package the code imports),
# writes R2 (ButterKnife's copy of R) for each module, and mirrors the sources that are in the build.
# Args: <framework-res.apk> <excluded source globs, relative to src/main/java>
set -euo pipefail
FRAMEWORK=$1; EXCLUDED=${2:-}
T=target
mkdir -p $T/aar $T/flat $T/classes $T/generated-sources/r

# 1. AARs: classes into target/classes, resources compiled once each.
packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
    # Kotlin finds top-level functions (e.g. core-ktx's View.isVisible) through the .kotlin_module files
    [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
    # the old support libraries give classes only; their R comes from the merged table below
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [[ $name != com.android.support.* ]]; then
      aapt2 compile --dir "$dir/res" -o $T/flat/$name.zip
    fi
    touch "$dir/.done"
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# 2. App resources, then one link over all of them.
MODULES="com.fenvonia.libraryextra com.fenvonia.modulelogin com.fenvonia.modulemain com.fenvonia.modulemine
 com.fenvonia.moduleclass com.fenvonia.modulecourse com.fenvonia.modulehomework com.fenvonia.modulebbs
 com.fenvonia.moduleresource com.fenvonia.modulestatistic"
rm -f $T/flat/app.zip
aapt2 compile --dir src/main/res -o $T/flat/app.zip
libs=(); for z in $T/flat/*.zip; do [ "$z" != $T/flat/app.zip ] && libs+=(-R "$z"); done
extra=$(printf '%s:' "${packages[@]}" $MODULES); extra=${extra%:}
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
# every input is an overlay, the app's last, so its values win over the libraries' (as in Gradle)
aapt2 link -o $T/resources.ap_ -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${libs[@]}" -R $T/flat/app.zip --java $T/generated-sources/r --extra-packages "$extra"

# 3. R2 for each module package (modulecourse keeps its committed R2).
for m in $MODULES; do
  [ $m = com.fenvonia.modulecourse ] && continue
  d=$T/generated-sources/r/${m//.//}
  sed 's/public final class R {/public final class R2 {/' $d/R.java > $d/R2.java
done

# 4. The sources in the build: src/main/java less the pom's exclusion list.
rm -rf $T/src-included; mkdir -p $T/src-included
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's|^\./||' | while read -r f; do
  for g in $EXCLUDED; do [[ $f == $g ]] && continue 2; done
  mkdir -p "$T/src-included/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$T/src-included/$f"
done
