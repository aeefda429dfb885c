#!/usr/bin/env bash
# Android steps of the build (run by pom.xml in generate-sources):
#  1. unpacks each AAR once (target/aars/<scope>/<name>) and its jars into the classes / test-classes dir;
#  2. removes from those dirs every file that no library put there (stale classes of excluded sources);
#  3. expands Material's <macro>s in the unpacked copy (aapt2 2.19 predates them);
#  4. aapt2 compile + link against android-all 14's resource table: target/resources.ap_, the app's R,
#     and one R per library package holding only the symbols of that library's R.txt.
# Usage: android-prep.sh <basedir> <target> <classes dir> <test-classes dir>
set -euo pipefail
base=$1 target=$2 classes=$3 tclasses=$4
aars=$target/aars

for scope in compile test; do
  src=$target/aar-files/$scope
  [ "$scope" = compile ] && dest=$classes || dest=$tclasses
  [ -d "$dest" ] || rm -rf "$aars/$scope"
  mkdir -p "$dest" "$aars/$scope"
  if [ -d "$src" ]; then
    for f in "$src"/*.aar; do
      [ -e "$f" ] || continue
      out=$aars/$scope/$(basename "$f" .aar)
      [ -f "$out/.done" ] && [ "$out/.done" -nt "$f" ] && continue
      rm -rf "$out"; mkdir -p "$out"
      unzip -q -o "$f" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$out" || [ $? -eq 11 ]
      : > "$out/files.list"
      for j in "$out"/classes.jar "$out"/libs/*.jar; do
        [ -f "$j" ] || continue
        unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' module-info.class 'META-INF/versions/*' -d "$dest" || [ $? -eq 11 ]
        unzip -Z1 "$j" | grep -v '/$' >> "$out/files.list" || true
      done
      if [ -d "$out/res" ] && grep -rqs '<macro ' "$out/res"; then
        perl -e '
          my (%m, @f);
          @f = grep { -f } glob("$ARGV[0]/*/*.xml");
          sub slurp { local $/; open my $h, "<", $_[0] or die; my $s = <$h>; $s }
          sub spit { open my $h, ">", $_[0] or die; print $h $_[1] }
          for my $f (grep { m{/values[^/]*/[^/]+$} } @f) {
            my $s = slurp($f);
            spit($f, $s) if $s =~ s{\s*<macro\s+name="([^"]+)"\s*>(.*?)</macro>}{$m{$1} = $2; ""}gse;
          }
          exit 0 unless %m;
          for my $f (@f) {
            my $s = slurp($f); my $o = $s;
            for (1 .. 5) { my $p = $s; $s =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge; last if $s eq $p }
            spit($f, $s) if $s ne $o;
          }' "$out/res"
      fi
      touch "$out/.done"
    done
  fi
  # keep only what the libraries put into the output dir
  cat "$aars/$scope"/*/files.list 2>/dev/null | sort -u > "$aars/$scope.keep" || true
  (cd "$dest" && find . -type f -printf '%P\n' | sort) | comm -23 - "$aars/$scope.keep" \
    | (cd "$dest" && xargs -r -d '\n' rm -f)
done

# resources: skip when nothing they are made from changed
stamp=$target/aapt.stamp
res=$base/src/main/res
manifest=$base/src/main/AndroidManifest.xml
if [ -f "$stamp" ] && [ -f "$target/resources.ap_" ] && \
   [ -z "$(find "$res" "$manifest" "$base/src/main/assets" "$base/src/build" "$aars/compile" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  exit 0
fi
flat=$target/aapt2-flat
mkdir -p "$flat/libs"
links=()
for out in "$aars"/compile/*/; do
  name=$(basename "$out")
  [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ] || continue
  z=$flat/libs/$name.zip
  [ -f "$z" ] && [ "$z" -nt "$out/.done" ] || aapt2 compile --dir "$out/res" -o "$z"
  links+=(-R "$z")
done
if [ -d "$res" ] && [ -n "$(find "$res" -type f -print -quit)" ]; then
  rm -f "$flat/app.zip"
  aapt2 compile --dir "$res" -o "$flat/app.zip"
  links+=(-R "$flat/app.zip")
fi
[ -d "$base/src/main/assets" ] && links+=(-A "$base/src/main/assets")
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
aapt2 link -o "$target/resources.ap_" -I "$target/framework-res/framework-res.apk" --manifest "$manifest" \
  --java "$gen" --auto-add-overlay --output-text-symbols "$target/R.txt" "${links[@]}" 2>&1 \
  | { grep -v "Unknown chunk type '200'" || true; }
[ "${PIPESTATUS[0]}" -eq 0 ]

# one R per library package: that library's own symbols with the app's final ids
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
for out in "$aars"/compile/*/; do
  [ -s "$out/R.txt" ] && [ -f "$out/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && printf '%s %s\n' "$pkg" "$out/R.txt"
done | perl -e '
  my ($gen, $rtxt) = @ARGV; my (%val, %sym);
  open my $h, "<", $rtxt or die;
  while (<$h>) { $val{"$2 $3"} = $4 if /^(int(?:\[\])?) (\w+) (\w+) (.*)$/ }
  while (<STDIN>) {
    my ($pkg, $f) = split; open my $r, "<", $f or die;
    while (<$r>) { $sym{$pkg}{$2}{$3} = 1 if /^(int(?:\[\])?) (\w+) (\w+) / }
  }
  for my $pkg (sort keys %sym) {
    my $dir = "$gen/" . ($pkg =~ s{\.}{/}gr); system("mkdir", "-p", $dir);
    open my $o, ">", "$dir/R.java" or die;
    print $o "package $pkg;\n\npublic final class R {\n";
    for my $t (sort keys %{$sym{$pkg}}) {
      print $o "  public static final class $t {\n";
      for my $n (sort keys %{$sym{$pkg}{$t}}) {
        my $v = $val{"$t $n"}; next unless defined $v;
        my $arr = $v =~ /^\{/ ? "[]" : "";
        print $o "    public static final int$arr $n = $v;\n";
      }
      print $o "  }\n";
    }
    print $o "}\n";
  }' "$gen" "$target/R.txt"
touch "$stamp"
