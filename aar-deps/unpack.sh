#!/usr/bin/env bash
# Unpacks the AARs copied by aar-deps/pom.xml: merges their classes into one jar for the class path
# and keeps each res/ folder for aapt, with the few changes that Debian's aapt v1 needs.
set -euo pipefail
target=$1
merge() { # merge <aar folder> <jar>
  local work=$target/$(basename "$2" .jar)
  rm -rf "$work" && mkdir -p "$work/classes"
  for aar in "$1"/*.aar; do
    local name=$(basename "$aar" .aar) dir=$work/$(basename "$aar" .aar)
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar" classes.jar res)
    [ -f "$dir/classes.jar" ] && (cd "$work/classes" && jar xf "$dir/classes.jar")
    if [ -d "$dir/res" ]; then
      mkdir -p "$target/aar-res" && rm -rf "$target/aar-res/$name" && mv "$dir/res" "$target/aar-res/$name"
    fi
  done
  rm -f "$work/classes/META-INF/MANIFEST.MF" "$work"/classes/META-INF/*.SF "$work"/classes/META-INF/*.RSA "$work"/classes/META-INF/*.DSA
  jar cf "$2" -C "$work/classes" .
}
merge "$target/aar-files" "$target/aar-classes.jar"
merge "$target/aar-test-files" "$target/aar-test-classes.jar"
# aapt v1 rejects material's time picker layouts (ConstraintLayout 2 attributes, forward ids)
find "$target"/aar-res/material-*/ -path '*/layout*' \( -name 'material_timepicker*' -o -name 'material_clock*' \
  -o -name 'material_time_*' -o -name 'material_chip_input*' -o -name 'material_textinput_timepicker*' \) -delete
# and the <id name="x"/> shorthand of newer libraries
sed -i 's/<id name=/<item type="id" name=/g' "$target"/aar-res/*/values*/*.xml
